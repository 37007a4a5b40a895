/*
 * Binds one row per LevelProgress into a RecyclerView, using the row's position to pick its theme
 * icon and, when the row is locked, its theme name. Unlocked rows show the tier name, number image
 * and background indexed by LevelProgress.getLevel; locked rows show a lock image on the plain
 * background. Every row shows the progress value and tags its container with its position.
 */
package com.dravelin.slot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {
    /**
     * Ten entries, one for each level 0 to 9 that setPoints derives from points below 1000.
     */
    private static String[] levelNames = {"Wood", "Coal", "Copper", "Silver", "Gold", "Platinum", "Ruby", "Emerald", "Sapphire", "Diamond"};
    /**
     * Indexed by position, so levels must have no more than 20 entries.
     */
    int[] iconDrawables = {R.drawable.icon_alice, R.drawable.icon_egypt, R.drawable.af_icon, R.drawable.icon_pirates, R.drawable.ff_icon, R.drawable.icon_lucy, R.drawable.indiaiconnew, R.drawable.junglebookico, R.drawable.alicenewicon, R.drawable.eogicon, R.drawable.kingg11, R.drawable.ala_icon, R.drawable.pn_ico, R.drawable.dragon_ico, R.drawable.yyr_icon, R.drawable.cleo_icon, R.drawable.fw_icon, R.drawable.gl_icon, R.drawable.hs_icon, R.drawable.sor_icon};
    private int[] levelBackgrounds = {R.drawable.level_wood_bkg, R.drawable.coal_level_bkg, R.drawable.copper_level_bkg, R.drawable.level_bkg, R.drawable.gold_level_bkg, R.drawable.platinum_level_bkg, R.drawable.ruby_level_bkg, R.drawable.emerald_level_bkg, R.drawable.sapphire_level_bkg, R.drawable.diamond_level_bkg};
    private LevelProgress[] levels;
    /**
     * Indexed by level, so level 0 gets num1 and level 9 gets num0.
     */
    int[] numberDrawables = {R.drawable.num1, R.drawable.num2, R.drawable.num3, R.drawable.num4, R.drawable.num5, R.drawable.num6, R.drawable.num7, R.drawable.num8, R.drawable.num9, R.drawable.num0};

    public static class LevelViewHolder extends RecyclerView.ViewHolder {
        public ImageView barView;
        public FrameLayout containerView;
        public ImageView iconView;
        public TextView levelTextView;
        public ImageView levelNumView;
        public ProgressBar progressView;

        public LevelViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.icon_image);
            this.barView = itemView.findViewById(R.id.bar_level);
            this.levelNumView = itemView.findViewById(R.id.lvl_num);
            this.progressView = itemView.findViewById(R.id.pb);
            this.levelTextView = itemView.findViewById(R.id.lvl_text);
            this.containerView = itemView.findViewById(R.id.fml);
        }
    }

    public LevelAdapter(LevelProgress[] levels) {
        this.levels = levels;
    }

    @Override
    public void onBindViewHolder(LevelViewHolder levelViewHolder, int position) {
        int background;
        int numberDrawable;
        LevelProgress levelProgress = this.levels[position];
        // The icon follows the position, not the level.
        levelViewHolder.iconView.setImageResource(this.iconDrawables[position]);
        if (levelProgress.isUnlocked()) {
            int level = levelProgress.getLevel();
            levelViewHolder.levelTextView.setText(levelNames[level]);
            numberDrawable = this.numberDrawables[level];
            background = this.levelBackgrounds[level];
        } else {
            // Locked rows take their label from SlotMachineAct.themeNames by position.
            levelViewHolder.levelTextView.setText(SlotMachineAct.themeNames[position]);
            background = R.drawable.level_bkg;
            numberDrawable = R.drawable.lock;
        }
        levelViewHolder.barView.setImageResource(background);
        levelViewHolder.levelNumView.setImageResource(numberDrawable);
        // Progress is set for locked rows too, where getProgress returns 3.
        levelViewHolder.progressView.setProgress(levelProgress.getProgress());
        // Set on every bind, so a recycled view carries its current position and not the one it
        // had before.
        levelViewHolder.containerView.setTag(position);
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
        return new LevelViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mainframe, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.levels.length;
    }
}
