package unnamed;

import kotlin.Metadata;

@Metadata(d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0*\f\b\0\u0010\0\"\u00020\u00012\u00020\u0001\u00a8\u0006\u0002", d2 = {"Serializable",
        "Ljava/io/Serializable;", "kotlin-stdlib"}, k = 2, mv = {1, 9, 0}, xi = 48)
public final class SerializableKt {
    public static void serializableAnnotations() {}
}
