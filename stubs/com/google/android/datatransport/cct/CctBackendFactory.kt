// Stand-in for the data-transport CCT backend factory (not served): the backend class that the
// transport registry instantiates by name.
package com.google.android.datatransport.cct

open class CctBackendFactory
