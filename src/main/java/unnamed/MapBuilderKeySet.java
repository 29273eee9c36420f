/*
 * Live key view of a Kotlin MapBuilder. Lookups, size, iteration, clear and removal go straight to
 * the backing map, so changes on either side show up in the other. Adding always throws
 * UnsupportedOperationException. Bulk removals run the map's mutability check before the inherited
 * logic.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.markers.KMutableSet;

public final class MapBuilderKeySet<E> extends AbstractMutableSet<E> implements Set<E>, KMutableSet {
   /**
    * Shared with the map's owner, since this set keeps no state of its own.
    */
   public final MapBuilder<E, ?> backingMap;

   public MapBuilderKeySet(MapBuilder<E, ?> backing) {
      super();
      this.backingMap = backing;
   }

   @Override
   public boolean add(E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean addAll(Collection<? extends E> elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void clear() {
      this.backingMap.clear();
   }

   @Override
   public boolean contains(Object element) {
      return this.backingMap.containsKey(element);
   }

   @Override
   public int getSize() {
      return this.backingMap.size();
   }

   @Override
   public boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   @Override
   public Iterator<E> iterator() {
      return this.backingMap.keysIterator$kotlin_stdlib();
   }

   @Override
   public boolean remove(Object element) {
      boolean removed;
      // removeKey reports whether the key was present.
      if (this.backingMap.removeKey$kotlin_stdlib((E) element)) {
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   @Override
   public boolean removeAll(Collection<? extends Object> elements) {
      // Checked first because the inherited removeAll returns without touching the map when it
      // finds nothing to remove. The map's check would then never run.
      this.backingMap.checkIsMutable$kotlin_stdlib();
      return super.removeAll(elements);
   }

   @Override
   public boolean retainAll(Collection<? extends Object> elements) {
      this.backingMap.checkIsMutable$kotlin_stdlib();
      return super.retainAll(elements);
   }
}
