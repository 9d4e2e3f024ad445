package app.core;

import kotlin.SinceKotlin;

public class PropertyGetterRef extends PropertyReference {
    @SinceKotlin(version = "1.4")
    public PropertyGetterRef(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public PropertyGetterRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyGetterRef(KCallable handle, String name, String signature) {
        super(NO_RECEIVER,((FunctionReference) handle).getOwnerClass(), name, signature, (handle instanceof ExtensionMarker) ? 0 : 1);
    }

    @Override
    public Object get() {
        return (getCallable().call());
    }
}
