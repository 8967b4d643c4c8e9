package mylisttab

/** The two lists of the my-list screen. */
enum class MyListTab { FAVORITES, HISTORY }
