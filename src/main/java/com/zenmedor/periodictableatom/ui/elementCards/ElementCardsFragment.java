/*
 * Shows chemical element cards in a swipeable ViewPager2 and lets the user narrow them to one of
 * nine categories, with a side drawer opened from a menu icon. onCreate sets the screen
 * transitions. onViewCreated binds the views, builds the pager over filteredElements and registers
 * an observer on the activity-scoped ElementDetailsViewModel. It then applies whichever category
 * flag is set by copying matching entries of allElements into filteredElements, retitling the
 * screen and highlighting that category's tile. The static getters return a view field or throw
 * Kotlin's uninitialized-property exception, and onDestroyView unregisters the observer.
 */
package com.zenmedor.periodictableatom.ui.elementCards;

import com.google.android.material.transition.MaterialFadeThrough;
import com.google.android.material.transition.SlideDistanceProvider;
import com.google.android.material.transition.MaterialSharedAxis;
import com.google.android.material.transition.MaterialContainerTransform;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmedor.periodictableatom.R;

import app.main.core.ui.cards.CardPageMarginDecoration;
import app.main.core.ui.cards.CardPageTransformer;
import app.main.core.ui.cards.ElementCardsAdapter;
import app.main.core.ui.cards.ElementCardsItemClickListener;
import app.main.core.ui.cards.ElementCardsItemLongClickListener;
import app.main.core.ui.cards.ElementCardsObserver;
import app.main.core.ui.cards.ElementCardsPostRunnable;
import com.atomapp.core.data.list.ElementItem;
import com.zenmedor.periodictableatom.data.elementdetails.ElementData;
import com.zenmedor.periodictableatom.data.elementdetails.ElementDetailsViewModel;
import com.zenmedor.periodictableatom.table.viewmodel.PeriodicTableViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CategoryClickListener;

/**
 * The views and lists are public fields so that the static getters and the listener, observer and
 * runnable objects built with this fragment can reach them.
 */
public final class ElementCardsFragment extends Fragment {

    /**
     * Assigned in onViewCreated from a provider scoped to the activity, so every fragment of the
     * same activity that asks for this class gets the same instance.
     */
    public ElementDetailsViewModel elementDetailsViewModel;
    /** This view's observer of the elements, removed with the view. */
    private ElementCardsObserver<List<ElementData>> elementsObserver;

    public DrawerLayout drawerLayout;
    public ImageView menuIcon;

    public ViewPager2 viewPager2;
    public ElementCardsAdapter adapter;

    /**
     * The list handed to the adapter. Each category branch clears and refills this same object
     * rather than replacing it, so the reference the adapter received at construction stays the
     * one being filled.
     */
    public ArrayList<ElementItem> filteredElements = new ArrayList<>();
    /**
     * The source the category filters read. It starts empty, and filtering an empty list leaves
     * filteredElements empty.
     */
    public ArrayList<ElementItem> allElements = new ArrayList<>();

    /**
     * The nine clickable category entries. Each one gets a CategoryClickListener whose index
     * follows this field order, from 0 for alkali metals to 8 for actinides.
     */
    public LinearLayout alkaliMetals;
    public LinearLayout alkalineEarthMetals;
    public LinearLayout transitionMetals;
    public LinearLayout postTransitionMetals;
    public LinearLayout metalloids;
    public LinearLayout nonMetals;
    public LinearLayout nobleGases;
    public LinearLayout lanthanides;
    public LinearLayout actinides;

    /**
     * Labels inside the category tiles. The label of the selected category is recoloured with the
     * theme's surfaceColor.
     */
    public TextView alkaliText;
    public TextView alkalineEarthText;
    public TextView transitionText;
    public TextView postTransitionText;
    public TextView metalloidsText;
    public TextView nonMetalsText;
    public TextView nobleGasesText;
    public TextView lanthanidesText;
    public TextView actinidesText;

    /**
     * The tile backgrounds. The selected category's tile gets its own border drawable.
     */
    public ConstraintLayout alkaliLayout;
    public ConstraintLayout alkalineEarthLayout;
    public ConstraintLayout transitionLayout;
    public ConstraintLayout postTransitionLayout;
    public ConstraintLayout metalloidsLayout;
    public ConstraintLayout nonMetalsLayout;
    public ConstraintLayout nobleGasesLayout;
    public ConstraintLayout lanthanidesLayout;
    public ConstraintLayout actinidesLayout;

    public TextView titleText;

    /**
     * Category selection flags. onViewCreated tests them in this declaration order, so if several
     * are true only the first one takes effect, and if none is true the screen keeps the "All
     * Elements" title.
     */
    public boolean alkaliSelected = false, alkalineEarthSelected = false, transitionSelected = false, postTransitionSelected = false, metalloidsSelected = false, nonMetalsSelected = false, nobleGasesSelected = false, lanthanidesSelected = false, actinidesSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A container transform morphs the shared element from the previous screen into its
        // counterpart in this layout.
        setSharedElementEnterTransition(new MaterialContainerTransform());

        // Enter: fade combined with a slide from the end edge
        MaterialFadeThrough fade = new MaterialFadeThrough();

        SlideDistanceProvider slide = new SlideDistanceProvider(GravityCompat.END);

        fade.setSecondaryAnimatorProvider(slide);

        setEnterTransition(fade);

        MaterialFadeThrough fade2 = new MaterialFadeThrough();

        // With no secondary animator provider, this fade-through only fades and does not scale.
        fade2.setSecondaryAnimatorProvider(null);

        setExitTransition(fade2);

        // This shared-axis call comes last, so it is the exit transition in effect. Z with
        // forward=true animates along depth on leaving, and the reenter transition uses
        // forward=false, so coming back plays the depth motion in reverse.
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));

        // ViewModelProvider creates the activity-scoped PeriodicTableViewModel on its first
        // request and keeps it for the activity's lifetime. The returned instance is not stored
        // here.
        new ViewModelProvider(requireActivity()).get(PeriodicTableViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_element_cards, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer was registered against the activity rather than the view, so it would keep
        // receiving updates after this view is gone. Removing it here leaves exactly one observer
        // per created view.
        elementDetailsViewModel.elements.removeObserver(elementsObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Category
        this.alkaliMetals = view.findViewById(R.id.alkali_metals);
        this.alkalineEarthMetals = view.findViewById(R.id.alkaline_earth_metals);
        this.transitionMetals = view.findViewById(R.id.trasition_metal);
        this.postTransitionMetals = view.findViewById(R.id.post_transition_metals);
        this.metalloids = view.findViewById(R.id.metalloids);
        this.nonMetals = view.findViewById(R.id.nonMetals);
        this.nobleGases = view.findViewById(R.id.noble_gases);
        this.lanthanides = view.findViewById(R.id.lanthanides);
        this.actinides = view.findViewById(R.id.actinide);
        this.alkaliText = view.findViewById(R.id.alkaliText);
        this.alkalineEarthText = view.findViewById(R.id.alkaineEarthText);
        this.transitionText = view.findViewById(R.id.transitionText);
        this.postTransitionText = view.findViewById(R.id.postText);
        this.metalloidsText = view.findViewById(R.id.metalloiText);
        this.nonMetalsText = view.findViewById(R.id.nonMetalText);
        this.nobleGasesText = view.findViewById(R.id.nobelText);
        this.lanthanidesText = view.findViewById(R.id.lanthaText);
        this.actinidesText = view.findViewById(R.id.actiText);

        this.alkaliLayout = view.findViewById(R.id.alkaliLayout);
        this.alkalineEarthLayout = view.findViewById(R.id.alkalineLayout);
        this.transitionLayout = view.findViewById(R.id.transitionLayout);
        this.postTransitionLayout = view.findViewById(R.id.postTransitionLayout);
        this.metalloidsLayout = view.findViewById(R.id.metalloidsLayout);
        this.nonMetalsLayout = view.findViewById(R.id.nonMetalLayout);
        this.nobleGasesLayout = view.findViewById(R.id.nobelLayout);
        this.lanthanidesLayout = view.findViewById(R.id.lanthanidesLayout);
        this.actinidesLayout = view.findViewById(R.id.actinidesLayout);

        SearchView searchView = view.findViewById(R.id.simpleSearchView);

        this.titleText = view.findViewById(R.id.titleText);
        // Default title. A selected category branch below overwrites it.
        titleText.setText("All Elements");

        this.menuIcon = view.findViewById(R.id.menu);

        // Drawer Layout

        // The drawer is looked up in the activity's layout, not this fragment's view.
        this.drawerLayout = requireActivity().findViewById(R.id.drawer_layout);
        // Unlocked, the drawer can also be opened and closed by swiping, not only through the menu
        // icon.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the start-edge drawer. The check and the close use START, and
                // DrawerLayout.open() also opens the START drawer, so both branches act on the
                // same drawer.
                if (getDrawerLayout(ElementCardsFragment.this).isDrawerOpen(GravityCompat.START)) {
                    getDrawerLayout(ElementCardsFragment.this).closeDrawer(GravityCompat.START);
                } else {
                    getDrawerLayout(ElementCardsFragment.this).open();
                }
            }
        });

        // viewPager2
        this.viewPager2 = view.findViewById(R.id.viewPager2);
        // The adapter receives the filteredElements object itself and the pager, before any
        // category filter has filled the list.
        this.adapter = new ElementCardsAdapter(requireActivity(), filteredElements, viewPager2);
        viewPager2.setAdapter(adapter);
        // Keeps one page bound on each side of the current card, so the neighbouring cards exist
        // and can show beside it.
        viewPager2.setOffscreenPageLimit(1);
        // getDimension returns pixels. The transformer gets the visible width of the next card
        // plus the current card's horizontal margin, e.g. 24px + 16px = 40px.
        float dimension = getResources().getDimension(R.dimen.viewpager_next_item_visible) + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        viewPager2.setPageTransformer(new CardPageTransformer(dimension));

        // The decoration takes the same margin resource that is added into the transformer
        // distance above, so spacing and offset stay in step when that dimen changes.
        CardPageMarginDecoration cardPageMarginDecoration = new CardPageMarginDecoration(requireActivity(), R.dimen.viewpager_current_item_horizontal_margin);
        viewPager2.addItemDecoration(cardPageMarginDecoration);

        // ViewPager2's first child is its internal RecyclerView. The instanceof check guards the
        // cast-free call, and turning overscroll off removes the edge glow when swiping past the
        // first or last card.
        View pages = viewPager2.getChildAt(0);
        if (pages instanceof RecyclerView) {
            pages.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }


        this.elementDetailsViewModel = new ViewModelProvider(requireActivity()).get(ElementDetailsViewModel.class);

        // The activity is the lifecycle owner here, so the elements arrive at once, before the
        // category below is applied; onDestroyView removes the observer.
        elementsObserver = new ElementCardsObserver<>(ElementCardsFragment.this);
        elementDetailsViewModel.elements.observe(requireActivity(), elementsObserver);


        // Only one branch runs. Each branch empties filteredElements, appends matching entries of
        // allElements in their existing order, sets the title, calls updateItems with the same
        // list object, and restyles that category's tile and label.
        if (alkaliSelected) {
            // Load element data corresponding to the selected category

                filteredElements.removeAll(filteredElements);

                for (ElementItem item : allElements) {
                    // A case-sensitive substring match that skips null categories. "Alkaline earth
                    // metal" does not match, because "Alkali" there is followed by "ne", not "
                    // metal".
                    if (item.category != null && item.category.contains("Alkali metal")) {
                        filteredElements.add(item);
                    }
                }
                titleText.setText("Alkali Metals");
                adapter.updateItems(filteredElements);
                getAlkaliLayout(ElementCardsFragment.this).setBackground(requireActivity().getDrawable(R.drawable.border_ele_li_v2));
                // Flags 6 make the helper allocate a TypedValue and resolve references, so the
                // label takes the theme's surfaceColor value.
                getAlkaliText(ElementCardsFragment.this).setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
        } else if (alkalineEarthSelected) {
            filteredElements.removeAll(filteredElements);

            for (ElementItem item : allElements) {
                if (item.category != null && item.category.contains("Alkaline earth metal")) {
                    filteredElements.add(item);
                }
            }
            titleText.setText("Alkaline Earth Metals");
            adapter.updateItems(filteredElements);
            getAlkalineLayout(ElementCardsFragment.this).setBackground(requireActivity().getDrawable(R.drawable.border_ele_be_v2));
            getAlkalineEarthText(ElementCardsFragment.this).setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
        } else if (transitionSelected) {
            // Load element data corresponding to the selected category

            filteredElements.removeAll(filteredElements);

            for (ElementItem item : allElements) {
                // Substring match, so any category text containing "Transition metal" with that
                // exact capitalisation is included.
                if (item.category != null && item.category.contains("Transition metal")) {
                    filteredElements.add(item);
                }
            }
            titleText.setText("Transition Metals");
            adapter.updateItems(filteredElements);
            getTransitionLayout(ElementCardsFragment.this).setBackground(requireActivity().getDrawable(R.drawable.border_ele_au_v2));
            getTransitionText(ElementCardsFragment.this).setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
        } else if (postTransitionSelected) {
            filteredElements.removeAll(filteredElements);

            for (ElementItem item : allElements) {
                // An exact, case-sensitive match against "Metal". Objects.equals is null-safe, so
                // entries with a null category are skipped without an exception.
                if (Objects.equals(item.category, "Metal")) {
                    filteredElements.add(item);
                }
            }
            titleText.setText("Post Transition Metals");
            adapter.updateItems(filteredElements);
            getPostTransitionLayout(ElementCardsFragment.this).setBackground(requireActivity().getDrawable(R.drawable.border_ele_pb_v2));
            getPostTransitionText(ElementCardsFragment.this).setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
        } else if (metalloidsSelected) {
            filteredElements.removeAll(filteredElements);

            for (ElementItem item : allElements) {
                // Exact match: a category of "Metalloid" qualifies, but "metalloid" or any longer
                // text does not.
                if (Objects.equals(item.category, "Metalloid")) {
                    filteredElements.add(item);
                }
            }
            titleText.setText("Metalloids");
            adapter.updateItems(filteredElements);
            getMetalloidsLayout(ElementCardsFragment.this).setBackground(requireActivity().getDrawable(R.drawable.border_ele_si_v2));
            getMetalloidsText(ElementCardsFragment.this).setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
        } else if (nonMetalsSelected) {
            filteredElements.removeAll(filteredElements);

            for (ElementItem item : allElements) {
                if (Objects.equals(item.category, "Non-metal")) {
                    filteredElements.add(item);
                }
            }
            titleText.setText("Non-metal");
            adapter.updateItems(filteredElements);
            getNonMetalsLayout(ElementCardsFragment.this).setBackground(requireActivity().getDrawable(R.drawable.border_ele_h1_v2));
            getNonMetalsText(ElementCardsFragment.this).setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
        } else if (nobleGasesSelected) {
            filteredElements.removeAll(filteredElements);

            for (ElementItem item : allElements) {
                if (Objects.equals(item.category, "Noble gas")) {
                    filteredElements.add(item);
                }
            }
            titleText.setText("Noble Gases");
            adapter.updateItems(filteredElements);
            getNobleGasesLayout(ElementCardsFragment.this).setBackground(requireActivity().getDrawable(R.drawable.border_ele_ar_v2));
            getNobleGasesText(ElementCardsFragment.this).setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
        } else if (lanthanidesSelected) {
            filteredElements.removeAll(filteredElements);

            // Colours the label before filtering; the same colour is set again after the list is
            // updated.
            lanthanidesText.setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
            for (ElementItem item : allElements) {
                if (Objects.equals(item.category, "Lanthanide")) {
                    filteredElements.add(item);
                }
            }
            titleText.setText("Lanthanides");
            adapter.updateItems(filteredElements);
            getLanthanidesLayout(ElementCardsFragment.this).setBackground(requireActivity().getDrawable(R.drawable.border_ele_la_v2));
            getLanthanidesText(ElementCardsFragment.this).setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
        } else if (actinidesSelected) {
            filteredElements.removeAll(filteredElements);

            for (ElementItem item : allElements) {
                if (Objects.equals(item.category, "Actinide")) {
                    filteredElements.add(item);
                }
            }
            titleText.setText("Actinides");
            adapter.updateItems(filteredElements);
            getActinidesLayout(ElementCardsFragment.this).setBackground(requireActivity().getDrawable(R.drawable.border_ele_ac_v2));
            getActinidesText(ElementCardsFragment.this).setTextColor(resolveAttributeData(ElementCardsFragment.this, R.attr.surfaceColor, null, false, 6));
        }

        // The index passed to each listener follows the same category order as the flag chain
        // above, from 0 for alkali metals to 8 for actinides.
        alkaliMetals.setOnClickListener(new CategoryClickListener(0,ElementCardsFragment.this));
        alkalineEarthMetals.setOnClickListener(new CategoryClickListener(1,ElementCardsFragment.this));
        transitionMetals.setOnClickListener(new CategoryClickListener(2,ElementCardsFragment.this));
        postTransitionMetals.setOnClickListener(new CategoryClickListener(3,ElementCardsFragment.this));
        metalloids.setOnClickListener(new CategoryClickListener(4,ElementCardsFragment.this));
        nonMetals.setOnClickListener(new CategoryClickListener(5,ElementCardsFragment.this));
        nobleGases.setOnClickListener(new CategoryClickListener(6,ElementCardsFragment.this));
        lanthanides.setOnClickListener(new CategoryClickListener(7,ElementCardsFragment.this));
        actinides.setOnClickListener(new CategoryClickListener(8,ElementCardsFragment.this));

        // Click handlers are assigned after the adapter is attached to the pager, and they are
        // attached on every view creation, since a new adapter is built each time.
        adapter.itemClickListener = new ElementCardsItemClickListener(ElementCardsFragment.this);

        adapter.itemLongClickListener = new ElementCardsItemLongClickListener(ElementCardsFragment.this);
        // Holds this fragment's enter transition until startPostponedEnterTransition is called.
        // The runnable is posted to the pager's message queue, so it runs on the main thread after
        // the current work, once the pager can lay out its pages.
        postponeEnterTransition();
        viewPager2.post(new ElementCardsPostRunnable(ElementCardsFragment.this));
    }

    /**
     * Kotlin lateinit-style accessor: it returns the field when set, and otherwise Intrinsics
     * throws UninitializedPropertyAccessException naming the property. The trailing throw null is
     * never reached, because that call always throws.
     */
    public static final DrawerLayout getDrawerLayout(@NonNull ElementCardsFragment fragment) {
        DrawerLayout drawerLayout = fragment.drawerLayout;

        if (drawerLayout != null) {
            return drawerLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");

        throw null;
    }

    /**
     * Same pattern as getDrawerLayout: either returns the field or throws
     * UninitializedPropertyAccessException, for instance if called before onViewCreated has
     * assigned it.
     */
    public static final ViewPager2 getViewPager2(@NonNull ElementCardsFragment fragment) {
        ViewPager2 viewPager2 = fragment.viewPager2;

        if (viewPager2 != null) {
            return viewPager2;
        }

        Intrinsics.throwUninitializedPropertyAccessException("viewPager2");

        throw null;
    }

    public static final TextView getTitleText(@NonNull ElementCardsFragment fragment) {
        TextView textView = fragment.titleText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("titleText");

        throw null;
    }

    /**
     * Resolves a theme attribute against the activity's theme and returns the raw TypedValue.data.
     * The data argument is always replaced: with a new TypedValue when bit 2 is set, or with null
     * otherwise.
     */
    public static int resolveAttributeData(ElementCardsFragment fragment, int attributeResId, TypedValue data, boolean resolveRefs, int flags) {
        // Bit 2 must be set. Without it data becomes null, and reading the theme throws.
        if ((flags & 2) != 0) {
            data = new TypedValue();
        } else {
            data = null;
        }
        // Bit 4 forces reference resolution; without it the caller's resolveRefs is used. For
        // flags 6: 6 & 2 = 2 and 6 & 4 = 4, so a TypedValue is allocated and resolveRefs becomes
        // true.
        if ((flags & 4) != 0) {
            resolveRefs = true;
        }

        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // helper must be called while the fragment is attached to an activity.
        Resources.Theme theme = fragment.requireActivity().getTheme();
        theme.resolveAttribute(attributeResId, data, resolveRefs);

        // For a resolved colour attribute, TypedValue.data holds the packed ARGB int, which is why
        // the callers pass the result straight to setTextColor.
        return data.data;
    }

    /**
     * Accessor with the same return-or-throw pattern. The category branches use these getters to
     * restyle the selected tile, and the string passed to Intrinsics is the name shown in the
     * exception message.
     */
    public static final ConstraintLayout getAlkaliLayout(ElementCardsFragment fragment) {
        ConstraintLayout constraintLayout = fragment.alkaliLayout;

        if (constraintLayout != null) {
            return constraintLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("alkaliLayout");

        throw null;
    }

    public static final TextView getAlkaliText(ElementCardsFragment fragment) {
        TextView textView = fragment.alkaliText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("alkaliText");

        throw null;
    }

    public static final TextView getAlkalineEarthText(ElementCardsFragment fragment) {
        TextView textView = fragment.alkalineEarthText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("alkalineEarthText");

        throw null;
    }

    public static final ConstraintLayout getAlkalineLayout(ElementCardsFragment fragment) {
        ConstraintLayout constraintLayout = fragment.alkalineEarthLayout;

        if (constraintLayout != null) {
            return constraintLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("alkalineLayout");

        throw null;
    }

    public static final ConstraintLayout getTransitionLayout(ElementCardsFragment fragment) {
        ConstraintLayout constraintLayout = fragment.transitionLayout;

        if (constraintLayout != null) {
            return constraintLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("transitionLayout");

        throw null;
    }

    public static final TextView getTransitionText(ElementCardsFragment fragment) {
        TextView textView = fragment.transitionText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("transitionText");

        throw null;
    }

    public static final ConstraintLayout getPostTransitionLayout(ElementCardsFragment fragment) {
        ConstraintLayout constraintLayout = fragment.postTransitionLayout;

        if (constraintLayout != null) {
            return constraintLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("postTransitionLayout");

        throw null;
    }

    public static final TextView getPostTransitionText(ElementCardsFragment fragment) {
        TextView textView = fragment.postTransitionText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("posttransitionText");

        throw null;
    }

    public static final ConstraintLayout getMetalloidsLayout(ElementCardsFragment fragment) {
        ConstraintLayout constraintLayout = fragment.metalloidsLayout;

        if (constraintLayout != null) {
            return constraintLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("metalloidsLayout");

        throw null;
    }

    public static final TextView getMetalloidsText(ElementCardsFragment fragment) {
        TextView textView = fragment.metalloidsText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("metalloidsText");

        throw null;
    }

    public static final ConstraintLayout getNonMetalsLayout(ElementCardsFragment fragment) {
        ConstraintLayout constraintLayout = fragment.nonMetalsLayout;

        if (constraintLayout != null) {
            return constraintLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("nonMetalsLayout");

        throw null;
    }

    public static final TextView getNonMetalsText(ElementCardsFragment fragment) {
        TextView textView = fragment.nonMetalsText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("nonMetalsText");

        throw null;
    }

    public static final ConstraintLayout getNobleGasesLayout(ElementCardsFragment fragment) {
        ConstraintLayout constraintLayout = fragment.nobleGasesLayout;

        if (constraintLayout != null) {
            return constraintLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("nobelGasesLayout");

        throw null;
    }

    public static final TextView getNobleGasesText(ElementCardsFragment fragment) {
        TextView textView = fragment.nobleGasesText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("nobelGasesText");

        throw null;
    }

    public static final ConstraintLayout getLanthanidesLayout(ElementCardsFragment fragment) {
        ConstraintLayout constraintLayout = fragment.lanthanidesLayout;

        if (constraintLayout != null) {
            return constraintLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("lanthanidesLayout");

        throw null;
    }

    public static final TextView getLanthanidesText(ElementCardsFragment fragment) {
        TextView textView = fragment.lanthanidesText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("lanthanidesText");

        throw null;
    }

    public static final ConstraintLayout getActinidesLayout(ElementCardsFragment fragment) {
        ConstraintLayout constraintLayout = fragment.actinidesLayout;

        if (constraintLayout != null) {
            return constraintLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("actinidesLayout");

        throw null;
    }

    public static final TextView getActinidesText(ElementCardsFragment fragment) {
        TextView textView = fragment.actinidesText;

        if (textView != null) {
            return textView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("actinidesText");

        throw null;
    }

    /**
     * Instance accessor for the adapter with the same return-or-throw behaviour, so callers get a
     * non-null adapter or an UninitializedPropertyAccessException before onViewCreated has
     * assigned it.
     */
    @NonNull
    public final ElementCardsAdapter getAdapter() {
        ElementCardsAdapter elementCardsAdapter = this.adapter;

        if (elementCardsAdapter != null) {
            return elementCardsAdapter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("adapter");

        throw null;
    }

}
