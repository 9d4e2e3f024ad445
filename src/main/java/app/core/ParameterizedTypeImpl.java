package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 通用的ParameterizedType实现类.
 */
public class ParameterizedTypeImpl implements ParameterizedType {

	private final Class rawType;
	private final Type[] typeArguments;

	public ParameterizedTypeImpl(Class rawType, Type[] typeArguments) {
		this.rawType = rawType;
		this.typeArguments = typeArguments == null ? new Type[]{} : typeArguments;
	}

	@Override
	public Type[] getActualTypeArguments() {
		return typeArguments;
	}

	@Override
	public Type getRawType() {
		return rawType;
	}

	@Override
	public Type getOwnerType() {
		return null;
	}
}
