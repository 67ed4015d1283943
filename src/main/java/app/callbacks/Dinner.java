/*
 * Immutable value holding a dinner's date, recipe id, name and optional image file, with equality,
 * hash and text form built from all four fields.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class Dinner {

    public final String date;
    public final String recipeId;
    public final String name;
    public final String imageFile;

    public Dinner(String date, String recipeId, String name, String imageFile) {
        this.date = date;
        this.recipeId = recipeId;
        this.name = name;
        this.imageFile = imageFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Dinner) {
                Dinner dinner = (Dinner) obj;
                // date, recipeId and name are compared by calling equals on this instance's
                // values, so they must be non-null here; only imageFile may be null on either
                // side.
                if (this.date.equals(dinner.date) && this.recipeId.equals(dinner.recipeId) && this.name.equals(dinner.name) && Intrinsics.areEqual(this.imageFile, dinner.imageFile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds date, recipeId, name and imageFile in that order with multiplier 31; a null
        // imageFile adds 0, matching the null-tolerant comparison in equals.
        return (this.name.hashCode() + ((this.recipeId.hashCode() + (this.date.hashCode() * 31)) * 31)) * 31 + (this.imageFile == null ? 0 : this.imageFile.hashCode());
    }

    @Override
    public final String toString() {
        return "Dinner(date=" + this.date + ", recipeId=" + this.recipeId + ", name=" + this.name + ", imageFile=" + this.imageFile + ")";
    }
}
