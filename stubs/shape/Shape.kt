// Material's shape types under renamed names: an edge treatment and the twelve parts of a shape
// appearance, handing on to com.google.android.material.shape.
package shape

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment

class EdgeShape(val kind: Int) : EdgeTreatment()

/** A shape appearance's parts, as its builder holds them. */
class ShapeModel(val kind: Int) {
    var topLeftCorner: CornerTreatment? = null
    var topRightCorner: CornerTreatment? = null
    var bottomRightCorner: CornerTreatment? = null
    var bottomLeftCorner: CornerTreatment? = null
    var topLeftSize: CornerSize? = null
    var topRightSize: CornerSize? = null
    var bottomRightSize: CornerSize? = null
    var bottomLeftSize: CornerSize? = null
    var topEdge: EdgeTreatment? = null
    var rightEdge: EdgeTreatment? = null
    var bottomEdge: EdgeTreatment? = null
    var leftEdge: EdgeTreatment? = null
}
