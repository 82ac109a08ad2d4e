/*
 * Binds five nullable strings to a dialog layout: a title, a subtitle, body text and two button
 * labels. Each string goes into its own view, and that view is hidden when the string is null or
 * empty. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Bit 0x20 stands for every view, and the constructor sets it through
 * invalidateAll so the first pass fills them all, while the image view is only located and never
 * bound.
 */
package com.dortalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalia.android.BR;
import com.dortalia.android.R;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve inside nested layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by their id; here that is only the image,
        // which goes into slot 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array: slot 0 is the root, slots 1 to
        // 5 are the views with expressions, and slot 6 is the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: 4 and 5 are the buttons, 6 is the image, 2 the
        // subtitle, 3 the body text and 1 the title. A local field count of 0 means no observable
        // objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the views that carry expressions; the image, located by id, is
        // left as it is.
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.dialogSubTitle == variableId) {
            setDialogSubTitle((String) variable);
        }
        else if (BR.secondButtonText == variableId) {
            setSecondButtonText((String) variable);
        }
        else if (BR.dialogTitle == variableId) {
            setDialogTitle((String) variable);
        }
        else if (BR.firstButtonText == variableId) {
            setFirstButtonText((String) variable);
        }
        else if (BR.bodyText == variableId) {
            setBodyText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogSubTitle(@Nullable String DialogSubTitle) {
        // Bit 0x1 marks the subtitle; the view itself changes later in executeBindings, not here.
        this.mDialogSubTitle = DialogSubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogSubTitle);
        super.requestRebind();
    }
    @Override
    public void setSecondButtonText(@Nullable String SecondButtonText) {
        // Bit 0x2 selects the second button's text and visibility.
        this.mSecondButtonText = SecondButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondButtonText);
        super.requestRebind();
    }
    @Override
    public void setDialogTitle(@Nullable String DialogTitle) {
        // Bit 0x4 selects the title.
        this.mDialogTitle = DialogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialogTitle);
        super.requestRebind();
    }
    @Override
    public void setFirstButtonText(@Nullable String FirstButtonText) {
        // Bit 0x8 selects the first button.
        this.mFirstButtonText = FirstButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstButtonText);
        super.requestRebind();
    }
    @Override
    public void setBodyText(@Nullable String BodyText) {
        // Bit 0x10 selects the body text.
        this.mBodyText = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bodyText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes. After setDialogTitle alone the snapshot is 0x4, which matches only
     * mask 0x24, so only the title's text and visibility are set; after invalidateAll the snapshot
     * is 0x20 and all five masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        java.lang.String dialogSubTitle = mDialogSubTitle;
        java.lang.String secondButtonText = mSecondButtonText;
        java.lang.String dialogTitle = mDialogTitle;
        java.lang.String firstButtonText = mFirstButtonText;
        java.lang.String bodyText = mBodyText;
        boolean dialogSubTitleNotEmpty = false;
        int dialogSubTitleVisibility = 0;
        boolean secondButtonTextNotEmpty = false;
        int secondButtonTextVisibility = 0;
        boolean dialogTitleNotEmpty = false;
        int dialogTitleVisibility = 0;
        boolean firstButtonTextNotEmpty = false;
        int firstButtonTextVisibility = 0;
        boolean bodyTextNotEmpty = false;
        int bodyTextVisibility = 0;

        // each view is shown only when its text is not empty
        if ((dirtyFlags & 0x21L) != 0) {
                // Null counts as length 0, so null or an empty string gives GONE, while a
                // two-character string gives length 2 and VISIBLE.
                dialogSubTitleNotEmpty = (dialogSubTitle != null ? dialogSubTitle.length() : 0) > 0;
            if((dirtyFlags & 0x21L) != 0) {
                if(dialogSubTitleNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                dialogSubTitleVisibility = dialogSubTitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Mask 0x22 is the second button's bit plus the invalidate-all bit; title uses 0x24, first
        // button 0x28 and body 0x30 in the same way.
        if ((dirtyFlags & 0x22L) != 0) {
                secondButtonTextNotEmpty = (secondButtonText != null ? secondButtonText.length() : 0) > 0;
            if((dirtyFlags & 0x22L) != 0) {
                if(secondButtonTextNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                secondButtonTextVisibility = secondButtonTextNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
                dialogTitleNotEmpty = (dialogTitle != null ? dialogTitle.length() : 0) > 0;
            if((dirtyFlags & 0x24L) != 0) {
                if(dialogTitleNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                dialogTitleVisibility = dialogTitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                firstButtonTextNotEmpty = (firstButtonText != null ? firstButtonText.length() : 0) > 0;
            if((dirtyFlags & 0x28L) != 0) {
                if(firstButtonTextNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                firstButtonTextVisibility = firstButtonTextNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                bodyTextNotEmpty = (bodyText != null ? bodyText.length() : 0) > 0;
            if((dirtyFlags & 0x30L) != 0) {
                if(bodyTextNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                bodyTextVisibility = bodyTextNotEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs when firstButtonText changed or everything was invalidated; text and visibility
            // are set together from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFirst, firstButtonText);
            this.btnFirst.setVisibility(firstButtonTextVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSecond, secondButtonText);
            this.btnSecond.setVisibility(secondButtonTextVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, dialogSubTitle);
            this.subtitle.setVisibility(dialogSubTitleVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, bodyText);
            this.text.setVisibility(bodyTextVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dialogTitle);
            this.title.setVisibility(dialogTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogSubTitle
        flag 1 (0x2L): secondButtonText
        flag 2 (0x4L): dialogTitle
        flag 3 (0x8L): firstButtonText
        flag 4 (0x10L): bodyText
        flag 5 (0x20L): null
    flag mapping end*/
}
