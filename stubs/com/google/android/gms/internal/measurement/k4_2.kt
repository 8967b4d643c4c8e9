// Material's corner treatment under an obfuscated name.
package com.google.android.gms.internal.measurement

typealias k4_2 = com.google.android.material.shape.CornerTreatment
