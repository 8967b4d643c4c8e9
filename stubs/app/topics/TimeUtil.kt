// Second name of util.TimeUtil (ExoPlayer's time helpers).
package app.topics

typealias TimeUtil = util.TimeUtil
