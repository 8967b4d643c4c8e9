// Stand-in for Lottie's animatable value (AnimatableValue): its keyframes, whether it is static,
// and the keyframe animation it creates.
package requests

import anim.ValueAnimation

interface PendingRequest {
    fun createAnimation(): ValueAnimation
    fun isStatic(): Boolean
    fun getKeyframes(): List<*>
}
