/*
 * The three roles that ViewCollector.getViewType can give a view during a pass.
 */
package app.impression.tracking;

/**
 * How the tree walk treats a view: a PARENT_VIEW holds a tracked view and is walked into, a
 * TRACKED_VIEW is reported with its id, and an UNDERLYING_VIEW is skipped with its subtree.
 */
public enum ViewType {
    PARENT_VIEW,
    TRACKED_VIEW,
    UNDERLYING_VIEW
}
