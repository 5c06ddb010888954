/*
 * Supplies random ints through a small abstract type whose default implementation draws from
 * Kotlin's shared Random.Default.
 */
package app.random;

import java.io.Serializable;

import kotlin.random.Random;

public abstract class RandomBitSource {
   public static final RandomBitSource.DefaultBitSource defaultSource;
   public static final Random source;

   static {
      defaultSource = new RandomBitSource.DefaultBitSource();
      source = Random.Default;
   }

   public abstract int nextBits();

   public static final class DefaultBitSource extends RandomBitSource implements Serializable {
      @Override
      public final int nextBits() {
         // Every call goes to Random.Default, so all DefaultBitSource instances share one
         // generator.
         return RandomBitSource.source.nextInt();
      }
   }
}
