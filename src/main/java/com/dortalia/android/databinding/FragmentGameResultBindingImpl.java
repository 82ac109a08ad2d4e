/*
 * Drives the game result layout's one bound view, tvNextQuestion: its label follows the isLast
 * flag and its click is forwarded to the result fragment. Dirty bits mark isLast (0x1), the
 * fragment (0x2) and a full refresh (0x4). executeBindings chooses the label on 0x1 or 0x4 and
 * attaches the listener only on a full refresh. The listener reads mFrag when clicked, so a
 * fragment change alone rebinds nothing.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;

public class FragmentGameResultBindingImpl extends FragmentGameResultBinding implements com.dortalia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven id-only views fill slots 2 to 8. Slot 0 is the root and slot 1 is the tagged
        // tvNextQuestion.
        sViewsWithIds.put(R.id.answerResultCorrect, 2);
        sViewsWithIds.put(R.id.answerResultInCorrect, 3);
        sViewsWithIds.put(R.id.answerText, 4);
        sViewsWithIds.put(R.id.knowBox, 5);
        sViewsWithIds.put(R.id.knowIcon, 6);
        sViewsWithIds.put(R.id.knowText, 7);
        sViewsWithIds.put(R.id.tvAnswerDescription, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentGameResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, match the mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNextQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortalia.android.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created just above, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x4 & 0x5 and 0x4 & 0x4 are nonzero, so a full refresh sets both the label
                // and the listener.
                mDirtyFlags = 0x4L;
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
        // Ids other than BR.isLast and BR.frag return false and leave the binding unchanged.
        if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.frag == variableId) {
            setFrag((com.dortalia.android.ui.game.common.GameResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Since 0x1 & 0x5 is nonzero, the next pass recomputes the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    @Override
    public void setFrag(@Nullable com.dortalia.android.ui.game.common.GameResultFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x2 falls outside both 0x5 and 0x4, so no view changes. Only later clicks see
            // the new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter running during the pass leaves
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLast = mIsLast;
        int tvNextQuestionAndroidStringsStrTitleGameCompleteTvNextQuestionAndroidStringsStrBackToMap = 0;
        com.dortalia.android.ui.game.common.GameResultFragment frag = mFrag;
        android.content.res.Resources tvNextQuestionResources = null;

        // safeUnbox turns a null isLast into false. For example, setIsLast(null) gives flags 0x1,
        // the test passes, and the false branch selects str_back_to_map.
        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(isLast)
                boolean isLastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            // Records the chosen branch only in the local copy: 0x10 for true, 0x8 for false.
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x5L) != 0) {
                if(isLastBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isLast) ? @string/str_title_game_complete : @string/str_back_to_map
                tvNextQuestionAndroidStringsStrTitleGameCompleteTvNextQuestionAndroidStringsStrBackToMap = ((isLastBoolean) ? (R.string.str_title_game_complete) : (R.string.str_back_to_map));

                // Resources are fetched only under the 0x5 test, and the text is set under that
                // same test, so they are never null where used.
                tvNextQuestionResources = tvNextQuestion.getResources();
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvNextQuestion.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Looks up the chosen resource id. With isLast true, the str_title_game_complete text
            // is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextQuestion, tvNextQuestionResources.getString(tvNextQuestionAndroidStringsStrTitleGameCompleteTvNextQuestionAndroidStringsStrBackToMap));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // frag
        com.dortalia.android.ui.game.common.GameResultFragment frag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;



        // Only one callback exists (id 1), so sourceId is not checked. The tapped view goes to
        // frag.onClick, and the click is dropped when no fragment is set.
        fragJavaLangObjectNull = (frag) != (null);
        if (fragJavaLangObjectNull) {




            frag.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): frag
        flag 2 (0x4L): null
        flag 3 (0x8L): isLast ? getString(R.string.str_title_game_complete) : getString(R.string.str_back_to_map)
        flag 4 (0x10L): isLast ? getString(R.string.str_title_game_complete) : getString(R.string.str_back_to_map)
    flag mapping end*/
}
