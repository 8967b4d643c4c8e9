// Stand-in for ExoPlayer's VideoFrameReleaseHelper, renamed: the display's vsync period and offset.
package video

class FrameReleaseHelper {
    @JvmField var vsyncDurationNs = Long.MIN_VALUE + 1
    @JvmField var vsyncOffsetNs = Long.MIN_VALUE + 1
}
