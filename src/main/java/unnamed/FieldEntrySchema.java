/*
 * Abstract contract for reading and writing numbered fields: subclasses report the number of a map
 * entry, give a message's field codec, look up a field by number in a registry for a default
 * instance, parse one entry from a reader while gathering unknown fields through the given parser,
 * and write an entry to a writer.
 */
package unnamed;

import com.google.protobuf.Writer;

import java.io.IOException;
import java.util.Map;

public abstract class FieldEntrySchema<T extends FieldCodec.Descriptor<T>> {

    public abstract int getEntryNumber(Map.Entry<?, ?> entry);

    public abstract FieldCodec<T> getFieldCodec(Object message);

    public abstract Object findByNumber(FieldRegistry registry, ProtoMessage defaultInstance, int number);

    public abstract <UT, UB> UB parseEntry(CodedReader reader, Object entry, FieldRegistry registry, FieldCodec<T> fields, UB unknownFields, UnknownFieldParser<UT, UB> unknownFieldParser) throws IOException;

    public abstract void writeEntry(Writer writer, Map.Entry<?, ?> entry) throws IOException;
}
