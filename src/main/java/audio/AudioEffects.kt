/*
 * Holds the four shared effect objects, so the listeners and MainActivity reach the same
 * instances; reading one before MainActivity.onCreate assigns it throws, since each is lateinit.
 */
package audio

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.Virtualizer

/** The effects on the global output mix, created by MainActivity. */
object AudioEffects {
    lateinit var equalizerEffect: Equalizer
    lateinit var bassEffect: BassBoost
    lateinit var trebleEffect: LoudnessEnhancer
    lateinit var virtualizationEffect: Virtualizer
}
