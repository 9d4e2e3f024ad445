package app.core;

import java.io.Serializable;

/**
 * 偏好存储接口，封装获取和更新操作.
 */
public interface KeyValueStore3 {
	/**
	 * 插入一个 int 类型数据，如果键已存在，会替换值
	 *
	 * @param key   键
	 * @param value 值
	 * @return 写入是否成功
	 */
	boolean putInt(String key, int value);

	/**
	 * 根据键返回一个 int 类型的值
	 *
	 * @param key          键
	 * @param defaultValue 键不存在时的默认值
	 * @return 返回的 int 值
	 */
	int getInt(String key, int defaultValue);

	/**
	 * 插入一个 long 类型数据，如果键已存在，会替换值
	 *
	 * @param key   键
	 * @param value 值
	 * @return 写入是否成功
	 */
	boolean putLong(String key, long value);

	/**
	 * 根据键返回一个 long 类型的值
	 *
	 * @param key          键
	 * @param defaultValue 键不存在时的默认值
	 * @return 返回的 long 值
	 */
	long getLong(String key, long defaultValue);

	/**
	 * 插入一个 boolean 类型数据，如果键已存在，会替换值
	 *
	 * @param key   键
	 * @param value 值
	 * @return 写入是否成功
	 */
	boolean putBoolean(String key, boolean value);

	/**
	 * 根据键返回一个 boolean 类型的值
	 *
	 * @param key          键
	 * @param defaultValue 键不存在时的默认值
	 * @return 返回的 boolean 值
	 */
	boolean getBoolean(String key, boolean defaultValue);

	/**
	 * 插入一个 String 类型数据，如果键已存在，会替换值
	 *
	 * @param key   键
	 * @param value 值
	 * @return 写入是否成功
	 */
	boolean putString(String key, String value);

	/**
	 * 根据键返回一个 String 类型的值
	 *
	 * @param key          键
	 * @param defaultValue 键不存在时的默认值
	 * @return 返回的 String 值
	 */
	String getString(String key, String defaultValue);

	/**
	 * 插入一个 float 类型数据，如果键已存在，会替换值
	 *
	 * @param key   键
	 * @param value 值
	 * @return 写入是否成功
	 */
	boolean putFloat(String key, float value);

	/**
	 * 根据键返回一个 float 类型的值
	 *
	 * @param key          键
	 * @param defaultValue 键不存在时的默认值
	 * @return 返回的 float 值
	 */
	float getFloat(String key, float defaultValue);

	/**
	 * 插入一个 byte[] 类型数据，如果键已存在，会替换值
	 *
	 * @param key   键
	 * @param value 值
	 * @return 写入是否成功
	 */
	boolean putBytes(String key, byte[] value);

	/**
	 * 根据键返回一个 byte[] 类型的值
	 *
	 * @param key          键
	 * @param defaultValue 键不存在时的默认值
	 * @return 返回的 byte[] 值
	 */
	byte[] getBytes(String key, byte[] defaultValue);

	/**
	 * 插入一个 Serializable 类型数据，如果键已存在，会替换值
	 *
	 * @param key   键
	 * @param value 值
	 * @return 写入是否成功
	 */
	boolean putSerializable(String key, Serializable value);

	/**
	 * 根据键返回一个 Serializable 类型的值
	 *
	 * @param key          键
	 * @param defaultValue 键不存在时的默认值
	 * @return 返回的 Serializable 值
	 */
	Serializable getSerializable(String key, Serializable defaultValue);

	/**
	 * 判断键是否存在
	 *
	 * @param key 键
	 * @return true 表示已存在，false 表示不存在
	 */
	boolean contains(String key);

	/**
	 * 删除指定的键值.
	 *
	 * @param key 键
	 */
	boolean remove(String key);

	/**
	 * 清空所有的键值.
	 */
	void clear();
}
