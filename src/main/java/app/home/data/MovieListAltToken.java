/*
 * Subclasses TypeReference with List<MovieUiModel>, so the element type survives erasure.
 */
package app.home.data;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.MovieUiModel;

import java.util.List;

import reflect.TypeReference;

public final class MovieListAltToken extends TypeReference<List<MovieUiModel>> {
}
