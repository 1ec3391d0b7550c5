/*
 * Empty class with no fields or methods, so instances carry neither state nor behaviour.
 */
package cz.zentelin.androidapp.domain.sync.media;

public class GetMediaUseCase {
}
