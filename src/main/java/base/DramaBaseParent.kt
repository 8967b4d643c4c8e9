package base

/** Parent of DramaBase; no caller gives it members. */
open class DramaBaseParent
