/*
 * Holds two shared MessageSchema instances: fullSchema is built by reflection from
 * com.google.protobuf.NewInstanceSchemaFull and is null when that class cannot be loaded or
 * instantiated, while liteSchema is created directly.
 */
package unnamed;

public final class ProtoSchemas {
  public static final MessageSchema fullSchema = loadSchemaForFullRuntime();

  public static final MessageSchema liteSchema = new NewInstanceSchemaLite();

  private static MessageSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (MessageSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
