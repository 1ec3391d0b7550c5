package cz.zentelin.androidapp.domain.exercise.reading

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils

import rx.Observable
import rx.Observer

class GetPictureArticleUseCase {


    data class ArticleItem(val text:String, val picId: Long){
        // whether the item has a picture
        fun hasPicture() : Boolean{
            // 0 is what getPic returns for a word with no matching picture.
            return this.picId != 0.toLong()
        }

    }

    /**
     * We decide that we want only ONE article.
     *
     * @param data articles to choose from
     * @param observer receives the items of the chosen article
     */
    fun getArticle(data: List<TextObject>, observer: Observer<List<ArticleItem>>) {

        //choose article to use
        val article = Utils.shuffle(data).get(0)

        //schedule to be downloaded
        TextObjectUtils.addTextObjectIdToDownload(article.id())
        TextObjectUtils.addTextObjectIdsToDownload(article.childObjects()
                ?.map { e -> e.id() })
        TextObjectUtils.addTextObjectIdsToDownload(article.substitutions()
                ?.flatMap { it.correct() }
                ?.map { e -> e.id() })
        TextObjectUtils.addTextObjectIdsToDownload(article.substitutions()
                ?.flatMap { it.incorrect() }
                ?.map { e -> e.id() })

        //schedule to be sent
        TextObjectUtils.addTextObjectIdToSend(article.id())

        // we need those for mapping textObject from word to the right pic
        val picTextObjects = article.childObjects()

        //UPRAVA TEXTU
        //oddelit interpunkci mezerami,
        //aby se slova oddelovala pri splitovani a funkce neresila interpunkci
        val newSB = StringBuilder()
        // Example: "Pes, kocka." becomes "Pes , kocka .", so "Pes" and "kocka" are split off bare
        // and can equal a picture's text. Throws if the article has no text.
        for (c in article.text()!!.toCharArray()) {
            if (c == '.' || c == ',' || c == '?' || c == '!') {
                newSB.append(" ")
            }
            newSB.append(c)
        }




        //after that we return the article split into words, each with its picture id
        val articleItems = Observable
                .just(TextObject.create(article.id(), newSB.toString(), article.source(), article.syllables(),
                                        article.childObjects(), article.assimilation(),
                                        article.questions(), article.annotation(),
                                        article.substitutions(), article.net(), article.characters()))
                .map { textObject -> textObject.text() }
                .map { text -> Utils.clearHtml(text) }
                .map { text -> text.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() }
                .filter { words -> words.isNotEmpty() }
                .flatMap { words -> Observable.from(words) }
                .map<ArticleItem> { word ->

                    val id = getPic(word, picTextObjects!!)
                    ArticleItem(word, id)
                }
                .toList()

        // Nothing here sets a scheduler, so the observer is called before this returns.
        // Whitespace-only text leaves no words, and the observer gets an empty list.
        articleItems.subscribe(observer)

    }

    /**
     * Returns the id of the picture whose text equals the word, or 0 if there is none.
     */
    private fun getPic(word: String, picTextObjects: List<TextObject>): Long {

        for (picTO in picTextObjects) {
            // The comparison is exact and case-sensitive, and the first equal child wins, so "Pes"
            // does not match "pes".
            if (word == picTO.text()) {
                return picTO.id()
            }
        }

        return 0
    }

}
