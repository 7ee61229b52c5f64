/*
 * Maps a message class to a serializer schema, which is built on first request and kept in a
 * concurrent map so later calls get the same object. On a cache miss, the class's message info
 * comes from the default factory. A constructor and helper set are then chosen by three tests:
 * whether it is a message set, whether it is lite (a GeneratedMessageLite subclass) or full, and
 * whether its syntax is proto2. The instance overload delegates through the message's runtime
 * class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ProtoSyntax;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Builds and caches one {@link SchemaSerializer} per message class.
 */
public final class MessageSchemaRegistry {

  /**
   * This shared registry is created during class initialization, so every caller that uses it
   * shares one cache.
   */
  public static final MessageSchemaRegistry DEFAULT_INSTANCE = new MessageSchemaRegistry();

  public final SchemaFactory schemaFactory;

  /**
   * Creates a registry backed by the default schema factory.
   */
  public MessageSchemaRegistry() {
    this.schemaFactory = new DefaultSchemaFactory();
  }

  @SuppressWarnings("unchecked")
  public <T> SchemaSerializer<T> schemaFor(Class<T> clazz) {
    ValueMerger.checkNotNull(clazz, "messageType");
    SchemaSerializer<T> schema = (SchemaSerializer<T>) schemaCache.get(clazz);
    if (schema == null) {
      // The cast holds because the only constructor stores a DefaultSchemaFactory in this final
      // field, and the message info factory is reached through that concrete type.
      DefaultSchemaFactory factory = (DefaultSchemaFactory) schemaFactory;
      SchemaUtils.checkMessageClass(clazz);
      MessageInfo messageInfo = factory.messageInfoFactory.messageInfoFor(clazz);
      // Message sets get a MessageSetSchema built from an unknown-field schema, an extension
      // schema and the default instance; lite classes use the lite pair, and other classes use the
      // proto2 unknown-field schema with the full extension schema.
      if (messageInfo.isMessageSet()) {
        if (GeneratedMessageLite.class.isAssignableFrom(clazz)) {
          UnknownFieldSchema unknownFieldSchema = SchemaUtils.liteUnknownFieldSchema;
          ExtensionSchema extensionSchema = ExtensionSchemas.lite;
          ProtoMessage defaultInstance = messageInfo.getDefaultInstance();
          schema = new MessageSetSchema<>(unknownFieldSchema, extensionSchema, defaultInstance);
        } else {
          UnknownFieldSchema unknownFieldSchema = SchemaUtils.proto2UnknownFieldSchema;
          ExtensionSchema extensionSchema = ExtensionSchemas.full;
          // The full extension schema can be null here, and in that case the method throws instead
          // of building a schema.
          if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          ProtoMessage defaultInstance = messageInfo.getDefaultInstance();
          schema = new MessageSetSchema<>(unknownFieldSchema, extensionSchema, defaultInstance);
        }
      } else {
        boolean isLite = GeneratedMessageLite.class.isAssignableFrom(clazz);
        if (isLite) {
          // Lite proto2 messages get the lite extension schema; any other syntax passes null for
          // extensions.
          if (messageInfo.getSyntax() == ProtoSyntax.PROTO2) {
            schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.lite, ListFieldSchema.lite,
                SchemaUtils.liteUnknownFieldSchema, ExtensionSchemas.lite, MapFieldSchemas.lite);
          } else {
            schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.lite, ListFieldSchema.lite,
                SchemaUtils.liteUnknownFieldSchema, null, MapFieldSchemas.lite);
          }
        } else if (messageInfo.getSyntax() == ProtoSyntax.PROTO2) {
          NewInstanceSchema newInstanceSchema = NewInstanceSchemas.full;
          ListFieldSchema listFieldSchema = ListFieldSchema.full;
          UnknownFieldSchema unknownFieldSchema = SchemaUtils.proto2UnknownFieldSchema;
          ExtensionSchema extensionSchema = ExtensionSchemas.full;
          if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema = MessageSchema.newSchema(messageInfo, newInstanceSchema, listFieldSchema,
              unknownFieldSchema, extensionSchema, MapFieldSchemas.full);
        } else {
          // In the remaining case, full messages of non-proto2 syntax get the proto3 unknown-field
          // schema and null extensions.
          schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.full, ListFieldSchema.full,
              SchemaUtils.proto3UnknownFieldSchema, null, MapFieldSchemas.full);
        }
      }
      ValueMerger.checkNotNull(clazz, "messageType");
      ValueMerger.checkNotNull(schema, "schema");
      // Another thread may have registered a schema first; prefer that one.
      SchemaSerializer<T> previous = (SchemaSerializer<T>) schemaCache.putIfAbsent(clazz, schema);
      // When this thread loses the race, its freshly built schema is dropped and the cached one is
      // returned, so callers of this registry see one schema per class.
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }

  /**
   * This overload casts getClass() to Class<T> without a check. A null message fails at getClass()
   * with a NullPointerException before the other overload's null check can run.
   */
  public <T> SchemaSerializer<T> schemaFor(T message) {
    return schemaFor((Class<T>) message.getClass());
  }

  /**
   * Instance initializers run before the constructor body, so this map exists before any call. It
   * is keyed by the exact runtime Class, so a subclass gets its own entry.
   */
  public final ConcurrentMap<Class<?>, SchemaSerializer<?>> schemaCache = new ConcurrentHashMap<>();

}
