package app.random;

import runtime.NullChecks;

import java.util.Random;

public final class SharedRandom extends RandomProvider {
   public final ImplStorage implStorage;

   public SharedRandom() {
      this.implStorage = new ImplStorage();
   }

   @Override
   public final Random random() {
      Object stored = this.implStorage.get();
      NullChecks.checkNotNullValue(stored, "implStorage.get()");
      // The cast throws ClassCastException if implStorage holds anything other than a Random.
      return (Random)stored;
   }
}
