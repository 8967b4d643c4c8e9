package base

/** The reels screen's delegate; it has no members of its own. */
class ActivityDelegate
