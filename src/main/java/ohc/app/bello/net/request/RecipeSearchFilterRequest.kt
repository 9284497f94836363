package ohc.app.bello.net.request

/**
 * Recipe search filter: search word, calorie ranges ("min::max", -1 for no bound) and the carb,
 * protein and fat ranges in percent.
 */
data class RecipeSearchFilterRequest(
    var keyword: String? = null,
    var mealTypes: List<String> = listOf(ALL),
    var firstRangeMin: Int = RANGE_MIN,
    var firstRangeMax: Int = RANGE_MAX,
    var secondRangeMin: Int = RANGE_MIN,
    var secondRangeMax: Int = RANGE_MAX,
    var thirdRangeMin: Int = RANGE_MIN,
    var thirdRangeMax: Int = RANGE_MAX
) {
    companion object {
        const val ALL = "-1::-1"
        const val RANGE_MIN = 0
        const val RANGE_MAX = 100

        /**
         * Entry 0 is "all"; entries 1 to 4 follow the four toggles after it.
         */
        val mealTypeList = listOf(ALL, "0::300", "300::500", "500::700", "700::-1")
    }

    fun copyRequest(): RecipeSearchFilterRequest = copy()

    /**
     * The first flag stands for "all"; with it, or with no flag set, no range is chosen.
     */
    fun setMealTypes(all: Boolean, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        val selected = listOf(first, second, third, fourth).withIndex()
            .filter { it.value }
            .map { mealTypeList[it.index + 1] }
        mealTypes = if (all || selected.isEmpty()) listOf(ALL) else selected
    }

    fun setRanges(firstMin: Int, firstMax: Int, secondMin: Int, secondMax: Int, thirdMin: Int, thirdMax: Int) {
        firstRangeMin = firstMin
        firstRangeMax = firstMax
        secondRangeMin = secondMin
        secondRangeMax = secondMax
        thirdRangeMin = thirdMin
        thirdRangeMax = thirdMax
    }

    /**
     * True when no calorie range is chosen and every range is the whole 0 to 100; the keyword
     * does not count.
     */
    fun isDefault(): Boolean {
        return mealTypes == listOf(ALL) &&
            listOf(firstRangeMin, secondRangeMin, thirdRangeMin).all { it == RANGE_MIN } &&
            listOf(firstRangeMax, secondRangeMax, thirdRangeMax).all { it == RANGE_MAX }
    }
}
