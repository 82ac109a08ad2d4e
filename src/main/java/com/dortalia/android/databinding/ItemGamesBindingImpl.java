/*
 * Fills a games row from one VenueGamesModel. The image URL goes to loadImageUrl, the title is set
 * as it is, and two formatted strings show the expected time and the age range. setGame sets bit
 * 0x1 and invalidateAll sets bit 0x2, and each schedules a pass. executeBindings reads the model
 * only when either bit is set, formats the two strings from resources, and then writes all four
 * views together.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;

/**
 * Binds one VenueGamesModel into a games list row. Dirty bit 0x1 marks a new game and bit 0x2
 * marks a full rebind.
 */
public class ItemGamesBindingImpl extends ItemGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, because all four views carry bound expressions and are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4, in order, are the image, the title, the time text and the ages text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Root in slot 0 and the four tagged views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit. With it set, the first pass binds even if setGame was never
                // called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.game returns false, and the value is ignored.
        if (BR.game == variableId) {
            setGame((com.dortalia.android.model.VenueGamesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.dortalia.android.model.VenueGamesModel Game) {
        this.mGame = Game;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, a set made before the first pass leaves the
            // flags at 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null game: null strings and ages of 0. These still reach the format calls
        // below.
        java.lang.String gameGameimage = null;
        java.lang.String gameGameTitle = null;
        java.lang.String gameGameExpectedTime = null;
        int gameGameMinAge = 0;
        int gameGameMaxAge = 0;
        java.lang.String mboundView3AndroidStringsGamesTimeGameGameExpectedTime = null;
        java.lang.String mboundView4AndroidStringsGameAgesGameGameMinAgeGameGameMaxAge = null;
        com.dortalia.android.model.VenueGamesModel game = mGame;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only the reads are guarded. The formatting below runs for a null game too, with
                // a null time and ages of 0 and 0.
                if (game != null) {
                    // read game.gameimage
                    gameGameimage = game.getGameimage();
                    // read game.gameTitle
                    gameGameTitle = game.getGameTitle();
                    // read game.gameExpectedTime
                    gameGameExpectedTime = game.getGameExpectedTime();
                    // read game.gameMinAge
                    gameGameMinAge = game.getGameMinAge();
                    // read game.gameMaxAge
                    gameGameMaxAge = game.getGameMaxAge();
                }


                // read String.format(@string/games_time, game.gameExpectedTime)
                mboundView3AndroidStringsGamesTimeGameGameExpectedTime = java.lang.String.format(mboundView3.getResources().getString(R.string.games_time), gameGameExpectedTime);
                // read String.format(@string/game_ages, game.gameMinAge, game.gameMaxAge)
                mboundView4AndroidStringsGameAgesGameGameMinAgeGameGameMaxAge = java.lang.String.format(mboundView4.getResources().getString(R.string.game_ages), gameGameMinAge, gameGameMaxAge);
        }
        // Uses the same 0x3 test as the block above, so the views are written only when their
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string is null when the game is null, and it is passed on unchanged.
            com.dortalia.android.utils.BindingAdapterKt.loadImageUrl(this.mboundView1, gameGameimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameGameTitle);
            // The time and ages texts come from String.format with the games_time and game_ages
            // patterns. For example, ages 6 and 12 fill the two ages arguments in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringsGamesTimeGameGameExpectedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringsGameAgesGameGameMinAgeGameGameMaxAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
