/*
 * Keeps the whole profile list as one Gson JSON string in private SharedPreferences. Every read
 * parses the full string again and every save rewrites it, so no copy is kept in memory between
 * calls.
 */
package live.cupcake.android.netwa.trackingProfiles.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import live.cupcake.android.netwa.trackingProfiles.domain.model.TrackingProfile

/**
 * The tracked profiles, kept as one JSON list in SharedPreferences.
 */
class TrackingProfilesStore(context: Context, private val gson: Gson) {

    private val preferences = context.getSharedPreferences("tracking_profiles", Context.MODE_PRIVATE)

    /**
     * A missing key gives null JSON, which Gson parses to null, so an absent list reads as empty.
     */
    fun getAll(): List<TrackingProfile> =
        gson.fromJson<List<TrackingProfile>>(
            preferences.getString(PROFILES, null),
            object : TypeToken<List<TrackingProfile>>() {}.type
        ) ?: emptyList()

    fun get(id: Long) = getAll().find { it.id == id }

    /**
     * Replaces the stored profile that has the same id, and gives the list as stored now.
     */
    fun save(profile: TrackingProfile): List<TrackingProfile> {
        // Only an existing id is replaced; a profile whose id is not stored is not added.
        val profiles = getAll().map { if (it.id == profile.id) profile else it }
        // apply writes to disk later, but the in-memory preferences hold the new string at once,
        // so the next getAll already sees it.
        preferences.edit().putString(PROFILES, gson.toJson(profiles)).apply()
        return profiles
    }

    companion object {
        const val PROFILES = "profiles"
    }
}
