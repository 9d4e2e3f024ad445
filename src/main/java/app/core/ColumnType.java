package app.core;

/** The SQLite type of a rule-database column (TrashDBAnnotation). */
public enum ColumnType {
    IntData,
    StringData,
    LongData
}
