package app.shared.core.ui

/**
 * Marks a screen that shows its own toolbar settings (the ranks screen); nothing is called on it.
 */
interface ToolbarHost
