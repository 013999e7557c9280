/*
 * Reads and builds a FlatBuffers table with seven slots: an int, a boolean, four shorts and a
 * vector of ints. Each reader finds its slot through the vtable with __offset and returns the
 * schema default (0, false, or null for the vector) when the slot is absent. Builder calls must
 * come between startTable and endTable, and createRecord makes all of them in one call. The nested
 * VectorBuilder reads a vector of these tables by following each element's stored offset.
 */
package unnamed;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.IntVector;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTable extends Table {
  public static void initLibrary() {
    // Referencing this version-named method ties the class to a matching FlatBuffers runtime.
    Constants.FLATBUFFERS_24_3_25();
  }

  public static FlatTable getRootAsTable(ByteBuffer _bb) {
    return getRootAsTable(_bb, new FlatTable());
  }

  public static FlatTable getRootAsTable(ByteBuffer _bb, FlatTable obj) {
    // FlatBuffers data is little-endian, and this changes the order of the caller's own buffer.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the buffer position is the root table's offset from that position; for example,
    // position 0 holding 12 puts the table at byte 12.
    return (obj.initAt((_bb.getInt(_bb.position()) + _bb.position()), _bb));
  }

  public FlatTable initAt(int _i, ByteBuffer _bb) {
    initBuffer(_i, _bb);
    return this;
  }

  public void initBuffer(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public int intField() {
    // Vtable offset 4 is slot 0, since the offset is 4 + 2 * slot; an offset of 0 means the field
    // was not written.
    int o = __offset(4);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public boolean boolField() {
    int o = __offset(6);
    // Stored as one byte, so any nonzero value reads as true.
    return o != 0 ? 0 != bb.get(o + bb_pos) : false;
  }

  public short shortField8() {
    int o = __offset(8);
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }

  public short shortField10() {
    int o = __offset(10);
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }

  public short shortField12() {
    int o = __offset(12);
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }

  public short shortField14() {
    int o = __offset(14);
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }

  public IntVector nestedTable() {
    return nestedTable(new IntVector());
  }

  public IntVector nestedTable(IntVector obj) {
    int o = __offset(16);
    // Returns null rather than an empty vector when the slot is absent.
    return o != 0 ? obj.__assign(__vector(o), bb) : null;
  }

  public int valueAt(int j) {
    int o = __offset(16);
    // __vector gives the start of the element data, and each int takes 4 bytes, so element j is at
    // 4 * j; j is not bounds-checked.
    return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0;
  }

  public int valuesLength() {
    int o = __offset(16);
    return o != 0 ? __vector_len(o) : 0;
  }

  public ByteBuffer valuesBytes() {
    return __vector_as_bytebuffer(16, 4);
  }

  public ByteBuffer valuesInBuffer(ByteBuffer byteBuffer) {
    return __vector_in_bytebuffer(byteBuffer, 16, 4);
  }

  public static void startTable(FlatBufferBuilder builder) {
    // Seven slots, matching the slot indices 0 to 6 used by the add methods.
    builder.startTable(7);
  }

  public static void addField0(FlatBufferBuilder builder, int field0) {
    // The last argument is the default: a value equal to it is normally not stored and reads back
    // as 0.
    builder.addInt(0, field0, 0);
  }

  public static void addFlag(FlatBufferBuilder builder, boolean flag) {
    builder.addBoolean(1, flag, false);
  }

  public static void addField2(FlatBufferBuilder builder, short field2) {
    builder.addShort(2, field2, 0);
  }

  public static void addField3(FlatBufferBuilder builder, short field3) {
    builder.addShort(3, field3, 0);
  }

  public static void addField4(FlatBufferBuilder builder, short field4) {
    builder.addShort(4, field4, 0);
  }

  public static void addField5(FlatBufferBuilder builder, short field5) {
    builder.addShort(5, field5, 0);
  }

  public static void addField6(FlatBufferBuilder builder, int field6) {
    // Slot 6 is the vector read at vtable offset 16, and the offset passed in must come from a
    // vector finished before startTable.
    builder.addOffset(6, field6, 0);
  }

  public static void addVectorOffset(FlatBufferBuilder builder, int vectorOffset) {
    builder.startVector(4, vectorOffset, 4);
  }

  public static int createIntVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // Elements are added in reverse because the builder writes from back to front, which leaves
    // data[0] first.
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addInt(data[i]);
    }
    return builder.endVector();
  }

  public static int endTable(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createRecord(FlatBufferBuilder builder, int field0, boolean flag, short field2, short field3,
      short field4, short field5, int field6) {
    builder.startTable(7);
    // Wider fields are added first (4-byte, then 2-byte, then 1-byte), which reduces alignment
    // padding.
    FlatTable.addField6(builder, field6);
    FlatTable.addField0(builder, field0);
    FlatTable.addField5(builder, field5);
    FlatTable.addField4(builder, field4);
    FlatTable.addField3(builder, field3);
    FlatTable.addField2(builder, field2);
    FlatTable.addFlag(builder, flag);
    return FlatTable.endTable(builder);
  }

  public static final class VectorBuilder extends BaseVector {

    public VectorBuilder initVector(int vectorOffset, int elemSize, ByteBuffer byteBuffer) {
      __reset(vectorOffset, elemSize, byteBuffer);
      return this;
    }

    public FlatTable itemAt(int j) {
      return itemInto(new FlatTable(), j);
    }

    public FlatTable itemInto(FlatTable obj, int j) {
      // __element gives the position of element j's stored offset, and readOffset follows it to
      // the table itself.
      return obj.initAt(readOffset(__element(j), bb), bb);
    }
  }

  public static int readOffset(int offset, ByteBuffer byteBuffer) {
    return Table.__indirect(offset, byteBuffer);
  }
}
