package intromodel

/** One onboarding page: its picture, title and description. */
data class IntroItem(val image: Int, val title: String, val description: String)
