/*
 * Turns a list of item groups into card views inside a container. createAndAttachTo walks the
 * groups in order, and card builds one rounded white LinearLayout per group with one clickable row
 * per item. createAndAttachTo must run before the two-argument addSingleItemCardView, which needs
 * the stored container; the three-argument form sets the container itself. Single-item cards are
 * tracked in two parallel lists, so removeView can find a card again by the index it was added
 * under.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the menu cards of the "Me" page: one white card per group, one row (icon, title, arrow)
 * per visible item, a tap on a row runs its listener. Single-item cards can be added and removed
 * later by an index.
 */
public class MineCardMenuCreator {
    /**
     * This is the builder's own list, handed over by build() without a copy, so groups added to
     * the builder afterwards show up here too.
     */
    private final List<Group> groups;
    /**
     * Parallel to singleIndexes: position i of both lists describes the same card.
     */
    private final List<View> singleCards = new ArrayList<>();
    private final List<Integer> singleIndexes = new ArrayList<>();

    private MineCardMenuCreator(List<Group> groups) {
        this.groups = groups;
    }

    public static class Builder {
        private final List<Group> groups = new ArrayList<>();

        public Builder addGroup(Group group) {
            groups.add(group);
            return this;
        }

        public MineCardMenuCreator build() {
            return new MineCardMenuCreator(groups);
        }
    }

    public static class Group {
        private final List<Item> items = new ArrayList<>();

        public Group addItem(int id, int icon, int title, View.OnClickListener listener) {
            Item item = new Item(icon, title, listener);
            item.id = id;
            items.add(item);
            return this;
        }

        public Group addItem(int icon, int title, View.OnClickListener listener) {
            items.add(new Item(icon, title, listener));
            return this;
        }

        /**
         * Adds the item only when visible is true.
         */
        public Group addItem(int icon, int title, View.OnClickListener listener, boolean visible) {
            if (visible) {
                items.add(new Item(icon, title, listener));
            }
            return this;
        }

        /**
         * Adds the item with its view id only when visible is true.
         */
        public Group addItem(int id, int icon, int title, View.OnClickListener listener, boolean visible) {
            if (visible) {
                addItem(id, icon, title, listener);
            }
            return this;
        }

        public static class Item {
            /**
             * Stays View.NO_ID unless one of the addItem overloads that take an id sets it; card()
             * reads these fields directly.
             */
            int id = View.NO_ID;
            final int icon;
            final int titleRes;
            final String title;
            final View.OnClickListener listener;

            public Item(int icon, int titleRes, View.OnClickListener listener) {
                this.icon = icon;
                this.titleRes = titleRes;
                this.title = null;
                this.listener = listener;
            }

            public Item(int icon, String title, View.OnClickListener listener) {
                this.icon = icon;
                this.titleRes = 0;
                this.title = title;
                this.listener = listener;
            }
        }
    }

    /**
     * Adds a card per group to the container, in order.
     */
    public MineCardMenuCreator createAndAttachTo(ViewGroup container) {
        this.container = container;
        for (Group group : groups) {
            // A group with no items still adds a card, one with no rows.
            container.addView(card(container.getContext(), group.items));
        }
        return this;
    }

    /**
     * Adds a card holding one item after the group cards (once they are attached), remembered
     * under index.
     */
    public void addSingleItemCardView(int index, Group.Item item) {
        // Without a container from createAndAttachTo or the three-argument form, the call is
        // silently dropped and nothing is remembered.
        if (container == null) {
            return;
        }
        List<Group.Item> one = new ArrayList<>();
        one.add(item);
        View card = card(container.getContext(), one);
        container.addView(card);
        singleCards.add(card);
        // Indexes are not checked for duplicates; two cards under the same index are both kept.
        singleIndexes.add(index);
    }

    /**
     * Removes the single-item card added under index, if there is one.
     */
    public void removeView(ViewGroup container, int index) {
        // indexOf compares the boxed index by equals and returns the first match, so with
        // duplicates the earliest card under that index is removed first.
        int i = singleIndexes.indexOf(index);
        if (i >= 0) {
            // Removes the card from the container passed in, not the stored one; the lists are
            // updated either way.
            container.removeView(singleCards.get(i));
            singleCards.remove(i);
            // i is an int, so this removes by position, not the Integer value equal to index.
            singleIndexes.remove(i);
        }
    }

    private ViewGroup container;

    private View card(Context context, List<Group.Item> items) {
        // Sizes below are in dp scaled by density; at density 2.75, for example, the 6 dp margin
        // is 16.5 px, truncated to 16.
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(12 * d);
        card.setBackground(bg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (12 * d), (int) (6 * d), (int) (12 * d), (int) (6 * d));
        card.setLayoutParams(lp);
        for (Group.Item item : items) {
            LinearLayout row = new LinearLayout(context);
            // Items added without an id carry View.NO_ID, so their rows get no id.
            row.setId(item.id);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (16 * d), (int) (14 * d), (int) (16 * d), (int) (14 * d));
            // A zero icon leaves out the ImageView, so the title starts at the row's left padding.
            if (item.icon != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(item.icon);
                row.addView(icon, new LinearLayout.LayoutParams((int) (24 * d), (int) (24 * d)));
            }
            TextView title = new TextView(context);
            // A String title wins over titleRes; with neither, the text stays empty.
            if (item.title != null) {
                title.setText(item.title);
            } else if (item.titleRes != 0) {
                title.setText(item.titleRes);
            }
            title.setTextColor(0xFF222222);
            title.setPadding((int) (12 * d), 0, 0, 0);
            // Zero width with weight 1 gives the title all leftover width, pushing the arrow to
            // the row's end.
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView arrow = new TextView(context);
            arrow.setText("›");
            row.addView(arrow);
            row.setOnClickListener(item.listener);
            card.addView(row);
        }
        return card;
    }

    /**
     * Adds a single-item card to the given container, remembered under index.
     */
    public void addSingleItemCardView(int index, Group.Item item, ViewGroup container) {
        // Swaps in the given container for one call. The previous container is restored only when
        // it was non-null, so a creator with no container keeps the given one afterwards. If the
        // given container is null, the inner call adds nothing.
        ViewGroup previous = this.container;
        this.container = container;
        addSingleItemCardView(index, item);
        if (previous != null) {
            this.container = previous;
        }
    }
}
