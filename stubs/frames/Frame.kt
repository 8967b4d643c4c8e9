// Stand-in for Lottie's Keyframe: a keyframe is static when its start and end values are equal.
package frames

interface Frame {
    fun isStatic(): Boolean
}
