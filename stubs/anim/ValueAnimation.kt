// Stand-ins for Lottie's keyframe animations (BaseKeyframeAnimation and two kinds of it): they keep
// the keyframes they animate between.
package anim

import frames.Frame

open class ValueAnimation(@JvmField val keyframes: List<Frame>)

/** A keyframe animation of one value kind. */
class FrameAnimation(@JvmField val kind: Int, keyframes: List<Frame>) : ValueAnimation(keyframes)

/** A keyframe animation along a path. */
class PathAnimation(keyframes: List<Frame>) : ValueAnimation(keyframes)
