package app.core;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

import kotlin.SinceKotlin;

public class PropertyGetterRef extends PropertyReference0 {
    @SinceKotlin(version = "1.4")
    public PropertyGetterRef(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public PropertyGetterRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyGetterRef(KDeclarationContainer handle, String name, String signature) {
        super(NO_RECEIVER,((ClassBasedDeclarationContainer) handle).getJClass(), name, signature, (handle instanceof KClass) ? 0 : 1);
    }

    @Override
    public Object get() {
        return (getReflected().call());
    }
}
