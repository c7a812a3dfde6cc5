/*
 * Turns the list's untyped insert and remove callbacks into item-added and item-removed calls on
 * the owning container, casting each item to ListItem and dropping the list and index.
 */
package unnamed;

class ItemForwarder extends ListItemObserver {

   final ItemContainer owner;


   ItemForwarder(ItemContainer owner) {
      this.owner = owner;
   }

   protected void onInserted(ItemList list, ListItem item, int index) {
      this.owner.onItemAdded(item);
   }

   protected void onRemoved(ItemList list, ListItem item, int index) {
      this.owner.onItemRemoved(item);
   }

   /**
    * Runs before the item leaves the list; an item that is not a ListItem throws
    * ClassCastException here.
    */
   @Override
protected void aboutToRemoveItem(ItemList list, Object item, int index) {
      this.onRemoved(list, (ListItem)item, index);
   }

   @Override
protected void insertedItem(ItemList list, Object item, int index) {
      this.onInserted(list, (ListItem)item, index);
   }
}
