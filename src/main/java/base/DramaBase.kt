/*
 * Declares DramaBase as an empty subclass that adds nothing to DramaBaseParent.
 */
package base

class DramaBase : DramaBaseParent() {

}
