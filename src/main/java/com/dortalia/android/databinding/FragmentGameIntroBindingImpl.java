/*
 * Binds a VenueGamesModel to the game intro screen: the game's image, start location, intro text,
 * expected time and age range. setGame or setVariable stores the model, raises a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits, reads the model once and
 * writes the values into the views. The game bit (0x1) and the full-refresh bit (0x2) both lead to
 * the same complete rebind, so each pass writes all five bound views.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;

public class FragmentGameIntroBindingImpl extends FragmentGameIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have ids but no binding expression to slots 6 to 8 of the bindings
     * array. Slot 0 holds the root and slots 1 to 5 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timeIcon, 6);
        sViewsWithIds.put(R.id.ageIcon, 7);
        sViewsWithIds.put(R.id.playButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGameIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8. Index 0 is the root layout, 1 to 5 are the bound views
        // found by their tags, and 6 to 8 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the lookup tags that mapBindings relied on. The root is then tagged through
        // setRootTag so the binding can be found again from its view.
        this.ivMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAges.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        this.tvlocation.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even before a game is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending game bit is replaced. Bit 0x2 alone still
                // passes the 0x3 test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.game == variableId) {
            setGame((com.dortalia.android.model.VenueGamesModel) variable);
        }
        else {
            // Any id other than BR.game returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.dortalia.android.model.VenueGamesModel Game) {
        this.mGame = Game;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit from being lost if invalidateAll ran first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        // requestRebind schedules executeBindings instead of updating views here. Several setter
        // calls before the next pass therefore lead to one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable field is registered and no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter running during the pass sets fresh
        // bits that schedule another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameGameExpectedTime = null;
        java.lang.String gameGameimage = null;
        int gameGameMinAge = 0;
        java.lang.String tvTimeAndroidStringsGamesTimeGameGameExpectedTime = null;
        int gameGameMaxAge = 0;
        com.dortalia.android.model.VenueGamesModel game = mGame;
        java.lang.String tvAgesAndroidStringsGameAgesGameGameMinAgeGameGameMaxAge = null;
        java.lang.String gameGameIntroText = null;
        java.lang.String gameGameStartLocationText = null;

        // The mask 0x3 covers both the game bit and the full-refresh bit. For example, after
        // setGame the flags are 0x1, and 0x1 & 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null game, the four strings stay null and both ages stay 0. The age text
                // is then formatted from 0 and 0, and the other texts are set to null.
                if (game != null) {
                    // read game.gameExpectedTime
                    gameGameExpectedTime = game.getGameExpectedTime();
                    // read game.gameimage
                    gameGameimage = game.getGameimage();
                    // read game.gameMinAge
                    gameGameMinAge = game.getGameMinAge();
                    // read game.gameIntroText
                    gameGameIntroText = game.getGameIntroText();
                    // read game.gameStartLocationText
                    gameGameStartLocationText = game.getGameStartLocationText();
                    // read game.gameMaxAge
                    gameGameMaxAge = game.getGameMaxAge();
                }


                // read String.format(@string/games_time, game.gameExpectedTime)
                tvTimeAndroidStringsGamesTimeGameGameExpectedTime = java.lang.String.format(tvTime.getResources().getString(R.string.games_time), gameGameExpectedTime);
                // read String.format(@string/game_ages, game.gameMinAge, game.gameMaxAge)
                tvAgesAndroidStringsGameAgesGameGameMinAgeGameGameMaxAge = java.lang.String.format(tvAges.getResources().getString(R.string.game_ages), gameGameMinAge, gameGameMaxAge);
        }
        // Same test as above, so views are written only in passes where their values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the project's loadImageUrl adapter, which receives null when
            // no game is set.
            com.dortalia.android.utils.BindingAdapterKt.loadImageUrl(this.ivMain, gameGameimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAges, tvAgesAndroidStringsGameAgesGameGameMinAgeGameGameMaxAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, gameGameIntroText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringsGamesTimeGameGameExpectedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvlocation, gameGameStartLocationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
