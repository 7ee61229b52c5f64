/*
 * Declaration container that can also return a view Class object.
 */
package unnamed

interface ViewClassProvider : DeclarationContainer {

    fun getViewClass(): Class<*>

}
