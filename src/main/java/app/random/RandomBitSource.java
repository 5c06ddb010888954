package app.random;

import java.io.Serializable;

import platform.Platforms;

public abstract class RandomBitSource {
   public static final RandomBitSource.DefaultBitSource defaultSource;
   public static final RandomBitSource source;

   static {
      defaultSource = new RandomBitSource.DefaultBitSource();
      // defaultSource forwards to source, so its nextBits works only after this assignment
      // completes.
      source = Platforms.current.defaultRandom();
   }

   public abstract int nextBits();

   public static final class DefaultBitSource extends RandomBitSource implements Serializable {
      @Override
      public final int nextBits() {
         return RandomBitSource.source.nextBits();
      }
   }
}
