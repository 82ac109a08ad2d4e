/*
 * Drives the game question layout: shows the question's title in tvQuestion and forwards clicks on
 * the expand button and the hint text to the fragment. Dirty bits track the fragment (0x1), the
 * question (0x2) and a full refresh (0x4). executeBindings rebinds the title on 0x2 or 0x4 and
 * attaches the click listeners only on a full refresh. The listeners are fixed objects that read
 * mFrag when a click arrives, so replacing the fragment needs no rebind.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.BR;
import com.dortalia.android.R;

public class FragmentGameQuestionBindingImpl extends FragmentGameQuestionBinding implements com.dortalia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views go in slots 4 and 5. Slot 0 is the root clMain, and slots 1 to 3 are the
        // tagged btnExpand, tvQuestion and tvQuestionHint.
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.llContainerQuestion, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 (source id 2) serves btnExpand and mCallback3 (id 3) serves tvQuestionHint. Each
     * is created once in the constructor and reused.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentGameQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, match the mapping described for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGameQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnExpand.setTag(null);
        this.clMain.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvQuestionHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dortalia.android.generated.callback.OnClickListener(this, 3);
        // Both callbacks exist before invalidateAll, so the first executeBindings pass has
        // non-null listeners to attach.
        mCallback2 = new com.dortalia.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x6 and the 0x4 tests, so a full refresh sets the
                // title and reattaches the listeners.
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
        if (BR.frag == variableId) {
            setFrag((com.dortalia.android.ui.game.common.GameQuestionFragment) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((com.dortalia.android.ui.game.common.IQuestionable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.dortalia.android.ui.game.common.GameQuestionFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            // Bit 0x1 matches neither 0x6 nor 0x4, so setting only the fragment changes no view.
            // Clicks pick up the new value from mFrag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frag);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.dortalia.android.ui.game.common.IQuestionable Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Since 0x2 & 0x6 = 0x2, the next pass rereads the title while the listeners stay as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so this is never
        // asked to react.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Bits set by a concurrent setter survive
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortalia.android.ui.game.common.GameQuestionFragment frag = mFrag;
        java.lang.String questionQuestionableTitle = null;
        com.dortalia.android.ui.game.common.IQuestionable question = mQuestion;

        // For example, after setQuestion the flags are 0x2, so the title is read. A null question
        // leaves it null and tvQuestion gets null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (question != null) {
                    // read question.questionableTitle
                    questionQuestionableTitle = question.getQuestionableTitle();
                }
        }
        // The listeners never change, so they are set only on a full refresh, including the first
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnExpand.setOnClickListener(mCallback2);
            this.tvQuestionHint.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionQuestionableTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the clicked view to frag.onClick, so the fragment tells the two controls
        // apart by the view it receives.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // frag
                com.dortalia.android.ui.game.common.GameQuestionFragment frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;



                // mFrag is read into a local once. A fragment cleared after the check cannot cause
                // a null call, and with no fragment the click is dropped.
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frag
                com.dortalia.android.ui.game.common.GameQuestionFragment frag = mFrag;
                // frag != null
                boolean fragJavaLangObjectNull = false;



                // Same null guard as case 3, applied to the expand button's clicks.
                fragJavaLangObjectNull = (frag) != (null);
                if (fragJavaLangObjectNull) {




                    frag.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): question
        flag 2 (0x4L): null
    flag mapping end*/
}
