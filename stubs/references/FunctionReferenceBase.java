// Kotlin's function reference base (kotlin.jvm.internal.i_2) under the name compiled-Compose Java casts a bound reference to;
// app.ui.MethodReferenceLambda is one (kotlin.* classes are loaded outside Robolectric's sandbox, so i_2 cannot implement it).
package references;

public interface FunctionReferenceBase {
}
