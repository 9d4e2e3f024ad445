package app.core;

import android.database.Cursor;

import com.app.booster.trash.model.db.annotations.TrashDBAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemRecord {

  public static List<ItemRecord> fromCursor(Cursor cur) {

    if (cur == null || cur.getCount() == 0) {
      return Collections.emptyList();
    }

    int idxId = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxName = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxPath = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxLabel = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxSummary = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxHash = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxSize = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxCount = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxCategory = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxFlags = cur.getColumnIndexOrThrow(StringDecoder.decode(""));
    int idxVersion = cur.getColumnIndexOrThrow(StringDecoder.decode(""));

    ArrayList<ItemRecord> result = new ArrayList<ItemRecord>(cur.getCount());

    ItemRecord obj;

    while (cur.moveToNext()) {

      obj = new ItemRecord();
      obj.id = cur.getInt(idxId);
      obj.name = cur.getString(idxName);
      obj.path = cur.getString(idxPath);
      obj.label = cur.getString(idxLabel);
      obj.summary = cur.getString(idxSummary);
      obj.hash = cur.getString(idxHash);
      obj.size = cur.getInt(idxSize);
      obj.count = cur.getInt(idxCount);
      obj.category = cur.getInt(idxCategory);
      obj.flags = cur.getInt(idxFlags);
      obj.version = cur.getInt(idxVersion);

      result.add(obj);
    }

    return result;
  }

  /**
   * The ID of item
   */
  @TrashDBAnnotation(name = "a", type = ColumnType.IntData)
  public int id;

  @TrashDBAnnotation(name = "b", type = ColumnType.StringData)
  public String name;

  @TrashDBAnnotation(name = "c", type = ColumnType.StringData)
  public String path;

  @TrashDBAnnotation(name = "d", type = ColumnType.StringData)
  public String label;

  @TrashDBAnnotation(name = "e", type = ColumnType.StringData)
  public String summary;

  @TrashDBAnnotation(name = "f", type = ColumnType.StringData)
  public String hash;

  @TrashDBAnnotation(name = "g", type = ColumnType.IntData)
  public int size;

  @TrashDBAnnotation(name = "h", type = ColumnType.IntData)
  public int count;

  @TrashDBAnnotation(name = "i", type = ColumnType.IntData)
  public int category;

  @TrashDBAnnotation(name = "j", type = ColumnType.IntData)
  public int flags;

  /**
   * Version of item
   */
  @TrashDBAnnotation(name = "k", type = ColumnType.IntData)
  public int version = 1;
  public String encoded;
  public int uid;

  @Override
  public String toString() {

    return StringDecoder.decode("") + id + StringDecoder.decode("") + name + "" + StringDecoder.decode("")
        + path + "" + StringDecoder.decode("") + label + "" + StringDecoder.decode("") + summary + ""
        + StringDecoder.decode("") + hash + "" + StringDecoder.decode("") + size
        + StringDecoder.decode("") + count + StringDecoder.decode("") + category
        + StringDecoder.decode("") + version + StringDecoder.decode("") + flags
        + "";

  }
}
