/*
 * Converts equalizer band levels back into slider positions from 0 to 100.
 */
package util

object SliderMath {

    /**
     * The inverse of the band sliders' mapping level = (max - min) * position / 100 + min, for a
     * level given times 100. An empty level range has no position, so the fallback is returned.
     */
    @JvmStatic
    fun toSliderPosition(maxLevel: Int, minLevel: Int, levelTimes100: Int, fallback: Int): Int {
        if (maxLevel == minLevel) {
            return fallback
        }
        // Example: min -1500, max 1500 and a level of -750 given as -75000 yield (-75000 + 150000)
        // / 3000 = 25; the division truncates toward zero.
        return (levelTimes100 - minLevel * 100) / (maxLevel - minLevel)
    }
}
