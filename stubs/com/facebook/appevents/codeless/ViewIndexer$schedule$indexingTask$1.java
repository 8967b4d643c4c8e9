// Stand-in for the Facebook SDK's scheduled view-indexing task (see com/facebook/Facebook.kt).
package com.facebook.appevents.codeless;

public class ViewIndexer$schedule$indexingTask$1 {
}
