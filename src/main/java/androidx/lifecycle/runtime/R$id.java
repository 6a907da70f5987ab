/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package androidx.lifecycle.runtime;

public final class R$id {
   public static final int a;

   static {
      a = 2131428591;
   }
}
