package app.core;

import android.graphics.drawable.Drawable;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

public class CleanItem2 implements CleanItem {
   private final Set<Checkable> checkables = new HashSet<>();
   public final BaseRecord info;
   public final CleanCategory category;

   public CleanItem2(BaseRecord info, CleanCategory category) {
      this.info = info;
      this.category = category;
   }


   @Override
   public void setChecked(boolean isChecked, boolean updateParent) {
      info.enabled = isChecked;

      for (Checkable checkable : checkables) {
         if (checkable.isChecked() != isChecked) {
            checkable.setChecked(isChecked);
         }
      }

      if (updateParent) {
         category.refresh();
      }
   }

   @Override
   public void clearCheckables() {
      checkables.clear();
   }

   @Override
   public int compareTo(CleanItem item) {
      // larger items sort first
      if (item instanceof CleanItem2) {
         return Long.compare(((CleanItem2) item).getTotalSize(), getTotalSize());
      }
      return 1;
   }

   @Override
   public void addCheckable(Checkable checkable) {
      if (checkable != null) {
         checkables.add(checkable);
      }
   }

   public BaseRecord getInfo() {
      return info;
   }

   @Override
   public boolean isGroup() {
      return false;
   }

   @Override
   public long getTotalSize() {
      return info.size;
   }

   @Override
   public void removeCheckable(Checkable checkable) {
      if (checkable != null) {
         checkables.remove(checkable);
      }
   }

   @Override
   public long getSelectedSize() {
      return isChecked() ? getTotalSize() : 0L;
   }

   @Override
   public Drawable getIcon() {
      return null;
   }

   @Override
   public String getStatus() {
      return SizeFormatter2.formatSize(getTotalSize());
   }

   @Override
   public String getTitle() {
      return info.name;
   }

   @Override
   public boolean isChecked() {
      return info.enabled;
   }
}
