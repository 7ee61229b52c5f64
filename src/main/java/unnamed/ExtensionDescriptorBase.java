/*
 * Empty abstract base typed by a containing ProtoMessage and a value type.
 */
package unnamed;

public abstract class ExtensionDescriptorBase<ContainingType extends ProtoMessage, Type> {
}
