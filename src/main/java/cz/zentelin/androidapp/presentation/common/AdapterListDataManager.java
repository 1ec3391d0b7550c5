package cz.zentelin.androidapp.presentation.common;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

/**
 * Mirrors a list into an Adapter. Every change to data is followed by the matching notify call, so
 * the adapter always reads the already-updated list.
 */
public class AdapterListDataManager<E> {

    /** seznam dat, které bude adaptér zobrazovat */
    private List<E> data = new ArrayList<>();

    /** funkce, která rozhodne, zda se má položka updatovat a nebo znovu přidat */
    private Func2<E, E, Boolean> similarityComparator;

    /** interface adaptéru */
    private Adapter adapter;

    /**
     * Přes konstruktor se předává objekt adaptéru. Tato třída zajišťuje sychronizaci mezi
     * daty a adaptérem při jejich změně.
     *
     * @param adapter adaptér, ve kterém jsou data zobrazena
     */
    public AdapterListDataManager(Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Nahradí všechna data adaptéru za předaná data.
     *
     * @param data nová data, která se mají zobrazit
     */
    public void setData(List<E> data) {
        // The items are copied into this manager's own list, so later changes to the caller's list
        // are not shown until the next call.
        this.data.clear();
        this.data.addAll(data);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Metoda vloží jednu položku do seznamu dat na daný index.
     *
     * @param pos index, do kterého se má položka vložit
     * @param item položka, která se má vložit
     */
    public void insertItem(int pos, E item) {
        // Notify only after the list changes, so the adapter reads the new item at pos.
        this.data.add(pos, item);
        this.adapter.notifyItemInserted(pos);
    }

    /**
     * Metoda odstraní položku s daným indexem ze seznamu dat.
     *
     * @param pos index odstraňované položky
     */
    public void removeItem(int pos) {
        this.data.remove(pos);
        this.adapter.notifyItemRemoved(pos);
    }

    /**
     * Metoda odstraní položku, která je v seznamu dat zobrazena. Implementace metody equals u
     * modelových tříd je důležitá!
     *
     * @param item odstraňovaná položka
     */
    public void removeItem(E item) {
        // Matching uses equals, and only the first equal item is removed. An item not in the list
        // is ignored.
        int pos = this.data.indexOf(item);
        if (pos >= 0) {
            removeItem(pos);
        }
    }

    /**
     * Metoda updatuje položku v daném indexu ze seznamu dat novou položkou. Data adaptéru se
     * updatnou pouze tehdy, pokud nové a stará položka nejsou stejné.
     *
     * @param pos index položky, která má být nahrazena
     * @param item nová položka
     */
    public void updateItem(int pos, E item) {
        // If the new item equals the old one, nothing is replaced and the adapter is not notified.
        if (!this.data.get(pos).equals(item)) {
            this.data.set(pos, item);
            this.adapter.notifyItemChanged(pos);
        }
    }

    /**
     * Metoda vrátí položku v daném indexu.
     *
     * @param pos index položky
     * @return položka na daném indexu
     */
    public E get(int pos) {
        return this.data.get(pos);
    }

    /**
     * @return velikost seznamu reprezentovaného touto třídou
     */
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Porovná aktuální data s novým seznamem a adaptéru oznámí jednotlivé změny položek.
     *
     * @param newList nový seznam dat
     */
    public void updateData(List<E> newList) {

        // The diff runs in a fixed order: update similar items by position, remove items missing
        // from newList, insert new ones, then re-place mismatched positions. Removal runs over a
        // copy because removeItem changes data during the pass. An empty list skips all this and
        // does a full reset.
        if (this.data == null || this.data.size() == 0) {
            setData(newList);
            return;
        }

        // pokud jsou seznamy stejné nemusím updatovat nic
        if (this.data.equals(newList)) {
            // An equal list needs no notification at all.
            return;
        }

        // nejdřív updatuje položky, které comparator označí za podobné
        if (this.similarityComparator != null) {
            // Items are paired by index and only up to the shorter list's length. Extra items are
            // left to the add and remove passes.
            for (int i = 0; i < this.data.size() && i < newList.size(); i++) {
                E oldItem = this.data.get(i);
                E newItem = newList.get(i);
                if (this.similarityComparator.call(oldItem, newItem)) {
                    updateItem(i, newItem);
                }
            }
        }

        // odstraní ty položky co jsou navíc
        Observable.from(new ArrayList<>(this.data))
                .filter(item -> !newList.contains(item))
                .subscribe(AdapterListDataManager.this::removeItem);


        // přidá položky co ještě nejsou v seznamu
        for (int i = 0; i < newList.size(); i++) {
            // Inserting at newList's index in ascending order puts each new item where newList has
            // it.
            E newItem = newList.get(i);
            if (!this.data.contains(newItem)) {
                insertItem(i, newItem);
            }
        }

        // prohodí v seznamu položky které jsou na stejných pozicích, ale jejich hodnoty se liší
        // odstraní starou hodnotu a přidá tu novou
        for (int i = 0; i < this.data.size() && i < newList.size(); i++) {
            // Where position i still differs, newItem is removed from wherever it sits and
            // inserted again at i, which the adapter sees as a remove and an insert.
            E item = this.data.get(i);
            E newItem = newList.get(i);

            // pokud se oba objekty liší v hodnotách
            if (!item.equals(newItem)) {
                // odstraní původní
                removeItem(newItem);

                // vloží novou
                insertItem(i, newItem);
            }
        }

        // odstraní přebývající položky na konci seznamu
        while (this.data.size() > newList.size()) {
            removeItem(this.data.size() - 1);
        }
    }

    /**
     * Pokud je tento comparator nenastaven, tak zdetekuje pouze přidané a odstraněné položky. Pokud
     * nastavím comparator tak zdetekuje i změny v rámci těch stejných. Předpokládá,
     * že položky jsou ve stejném pořadí v novém seznamu, jako ve starém, ale jejich hodnoty se
     * mohou lišit.
     *
     * Zadaný comparator by se měl dívat pouze na klíče. Pokud se klíče shoduji, tak by se měl vrátit
     * true, a tak by měla nastat metoda updateItem.
     *
     * @param similarityComparator funkce porovnávající klíče staré a nové položky
     */
    public void setSimilarityComparator(Func2<E, E, Boolean> similarityComparator) {
        this.similarityComparator = similarityComparator;
    }

    public interface Adapter {
        void notifyDataSetChanged();
        void notifyItemInserted(int pos);
        void notifyItemRemoved(int pos);
        void notifyItemChanged(int pos);
    }

}
