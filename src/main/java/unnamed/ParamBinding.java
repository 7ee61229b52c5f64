/*
 * UpstreamTransformer that delegates each upstream call to PermissionHost.transformCall together
 * with its stored host and names.
 */
package unnamed;

public class ParamBinding implements UpstreamTransformer {

  public final PermissionHost factory;
  public final String[] names;

  public ParamBinding(PermissionHost factory, String[] names) {
    this.factory = factory;
    this.names = names;
  }

  @Override
  public ObservableSource transform(ApiCall upstream) {
    return PermissionHost.transformCall(factory, upstream, names);
  }
}
