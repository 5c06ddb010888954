/*
 * Hands out a java.util.Random per thread through a ThreadLocal, so threads never share a
 * generator instance.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class SharedRandom {
   public final ImplStorage implStorage;

   public SharedRandom() {
      this.implStorage = new ImplStorage();
   }

   public final Random random() {
      Object stored = this.implStorage.get();
      // initialValue never returns null, so this check only fails if null was stored into the
      // public implStorage with set.
      Intrinsics.checkNotNullExpressionValue(stored, "implStorage.get()");
      return (Random)stored;
   }

   /** Gives each thread its own java.util.Random, created on that thread's first get(). */
   public static final class ImplStorage extends ThreadLocal<Random> {
      @Override
      protected final Random initialValue() {
         return new Random();
      }
   }
}
