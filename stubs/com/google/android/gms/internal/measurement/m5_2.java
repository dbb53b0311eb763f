package com.google.android.gms.internal.measurement;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for the protobuf output stream under its R8 name: each member hands on to protobuf's CodedOutputStream; c is the writer linked back to it. */
public final class m5_2 {
    public Object c;
    private final CodedOutputStream out;

    public m5_2(CodedOutputStream out) {
        this.out = out;
    }

    /** Writes a tag: field number and wire type. */
    public void s(int fieldNumber, int wireType) {
        write(o -> o.writeTag(fieldNumber, wireType));
    }

    public void d(int value) {
        write(o -> o.writeFixed32NoTag(value));
    }

    public void e(long value) {
        write(o -> o.writeFixed64NoTag(value));
    }

    /** An int32 varint: a negative value is sign-extended to ten bytes. */
    public void n(int value) {
        write(o -> o.writeInt32NoTag(value));
    }

    public void o(long value) {
        write(o -> o.writeUInt64NoTag(value));
    }

    public void r(int value) {
        write(o -> o.writeUInt32NoTag(value));
    }

    /** One raw byte. */
    public void c(byte value) {
        write(o -> o.write(value));
    }

    /** The bytes, length-delimited. */
    public void f(ByteString bytes) {
        write(o -> o.writeBytesNoTag(bytes));
    }

    private void write(Write write) {
        try {
            write.to(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private interface Write {
        void to(CodedOutputStream out) throws IOException;
    }
}
