/*
 * Runs one of many unrelated zero-argument actions chosen by caseIndex, casting the single
 * captured target to the type that case expects. Both fields are fixed at construction, so each
 * instance repeats the same action on every invoke, and a target of the wrong type fails at its
 * cast. The cases include hashing map contents, copying reflected option fields into a new locked
 * state, building annotation argument maps, collecting names from member scopes, and marking
 * layout nodes for remeasurement.
 */
package app.dispatch2

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import annotations.ClassHolder
import annotations.MethodHolder
import annotations.TypeKeys
import annotations.TypeMapping
import annotationvalues.ClassIdPair
import async.CoroutineLauncher
import bounds.BoundsValue
import builtins.BuiltInsSettings
import builtins.JvmBuiltInsImpl
import collectionutil.CollectionUtils
import collectionutil.EmptyList
import collectionutil.EmptyMap
import collectionutil.ListUtils
import core.KnownClassNames
import descriptorimpl.NamedElement
import descriptorimpl.PropertyElement
import descriptorimpl.StateOwner
import descriptors.DeclarationElement
import descriptors.LambdaHolder
import descriptors.NamedDescriptorMarker
import descriptors.ProgramElement
import descriptors.ValueElement
import diagnostics.Diagnostics
import errors.Preconditions
import excluded.ExcludedNames
import functions.Function1
import functions.ZeroArgFunction
import app.background.AppWorker
import inputview.ViewRef
import javaargs.FunctionDescriptor
import javaargs.PropertyDescriptor
import javamodel.EnumKind
import javamodel.Lookup
import layoutnode.LayoutNode
import lists.ListBuilderHolder
import listutil.ListOps
import managed.ManagedValue
import migration.AnnotationInfo
import migration.MigrationInfo
import names.ClassName
import names.NameSegment
import nametable.NameTable
import overrides.Combiner
import app.coroutines.ContextHolder
import app.coroutines.DisposableHolder
import popup.PopupLayout
import proto.ProtoField
import proto.ProtoFunction
import reflection.ReflectHolder
import reflection.ReflectedField
import reflection.ReflectedState
import registry.ClassRegistry
import render.RenderModel
import scopes.MemberResult
import scopes.ResultSink
import scopes.ScopeBuilder
import scopes.ScopeQuery
import scopeutil.ScopeLookup
import setutil.SetOps
import slots.SlotData
import slots.SlotHolder
import state.MutableStateHolder
import subcompose.SelectedContact
import subcompose.SnapshotProvider
import text.StringChecks
import typecontext.VisitorContext
import types.DescriptorSource
import types.KotlinType
import types.PackageView
import values.LazySource
import values.ValueBox
import visitor.MemberVisitor
import widgets.WidgetHolder
import wrappers.ValueSource
import wrappers.ValueWrapper
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.Lambda

/**
 * The real type of target is decided by the chosen case, and any caseIndex outside 0 to 28 falls
 * to the last branch, which treats target as a MemberVisitor.
 */
class LambdaDispatch(val target: Any?, val caseIndex: Int) : Lambda<Any?>(0), ZeroArgFunction<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // hash of the entries, with array values hashed by content
            var hash = 0
            // Each entry contributes valueHash xor (keyHash * 127), and the contributions are
            // summed, so the order of iteration does not change the result. For example, one entry
            // with key hash 1 and value hash 2 gives 2 xor 127 = 125.
            for ((key, value) in target as Map<*, *>) {
                val keyName = key as String?
                val valueHash = when (value) {
                    is BooleanArray -> Arrays.hashCode(value)
                    is CharArray -> Arrays.hashCode(value)
                    is ByteArray -> Arrays.hashCode(value)
                    is ShortArray -> Arrays.hashCode(value)
                    is IntArray -> Arrays.hashCode(value)
                    is FloatArray -> Arrays.hashCode(value)
                    is LongArray -> Arrays.hashCode(value)
                    is DoubleArray -> Arrays.hashCode(value)
                    is Array<*> -> Arrays.hashCode(value)
                    else -> value!!.hashCode()
                }
                // A null key throws at this !!, just as a null value throws in the else branch
                // above.
                hash += valueHash xor (keyName!!.hashCode() * 127)
            }
            hash
        }
        1 -> {
            (target as MutableStateHolder).trigger.value = Unit
            Unit
        }
        // Gets the input method manager from the context of the view that is held as first.
        2 -> ((target as AppWorker).first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The false argument marks the connection as not a full editor.
        3 -> BaseInputConnection((target as ViewRef).view as View, false)
        4 -> {
            val builtIns = target as JvmBuiltInsImpl
            // The initializer is used only once. It is invoked, its result is returned, and the
            // field is cleared, so a later call finds null, takes the failure branch and leaves
            // settings null on that path.
            val initializer = builtIns.settingsInitializer
            var settings: BuiltInsSettings? = null
            if (initializer != null) {
                settings = initializer.invoke() as BuiltInsSettings
                builtIns.settingsInitializer = null
            } else {
                Preconditions.fail("JvmBuiltins instance has not been initialized properly")
            }
            settings
        }
        // Passes the shared VisitorContext instance to the stored factory. A result that is not a
        // MemberResult fails the cast.
        5 -> ((target as LambdaHolder).factory as Function1<Any?, Any?>).invoke(VisitorContext.instance) as MemberResult
        6 -> {
            // copies every delegated option field into a fresh, locked state
            val source = (target as ReflectHolder).options
            val copy = ReflectedState()
            val declaredFields = ReflectedState::class.java.declaredFields
            for (field in declaredFields) {
                // Bit 8 is Modifier.STATIC, so only instance fields are copied. Fields that do not
                // hold a ReflectedField in the source are skipped.
                if ((field.modifiers and 8) == 0) {
                    field.isAccessible = true
                    val property = field.get(source) as? ReflectedField
                    if (property != null) {
                        StringChecks.startsWith(field.name, "is", false)
                        val ownerClass = kotlin.jvm.internal.x_2.a.b(ReflectedState::class.java)
                        val fieldName = field.name
                        // Builds the getter name by upper-casing the first letter, so a field
                        // named excluded gives getExcluded. An empty name stays empty and gives
                        // get.
                        var getterSuffix = field.name
                        if (getterSuffix.length > 0) {
                            getterSuffix = Character.toUpperCase(getterSuffix[0]).toString() + getterSuffix.substring(1)
                        }
                        val getterName = "get" + getterSuffix
                        val reference = kotlin.jvm.internal.p_2(ownerClass, fieldName, getterName)
                        // The copy gets a fresh ReflectedField bound to itself, seeded from the
                        // source's current value.
                        field.set(copy, ReflectedField(property.getValue(source, reference), copy))
                    }
                }
            }
            // This runs after the field copy, so it extends the excluded set taken from the source
            // with the two hidden annotation names.
            copy.setExcluded(SetOps.plus(copy.getExcluded(), ListOps.listOf(KnownClassNames.firstHiddenAnnotation, KnownClassNames.secondHiddenAnnotation)))
            // locked is set only after every write to copy has been made.
            copy.locked = true
            ReflectHolder(copy)
        }
        7 -> {
            val lookup = target as Lookup
            // Resolves the stored key through the resolver and returns its default type.
            lookup.resolver.resolve(lookup.key).defaultType()
        }
        8 -> (target as DescriptorSource).type()
        9 -> (target as ValueBox).value
        10 -> (target as LazySource).compute()
        11 -> (target as StateOwner).items.value as List<*>
        12 -> {
            val node = target as SelectedContact
            // When selected holds false, the stored disposable, if there is one, is disposed. A
            // value that is not a Boolean fails the cast.
            if (!(node.selected.value as Boolean)) {
                node.disposable?.dispose()
            }
            Unit
        }
        13 -> {
            val subcomposition = (target as SnapshotProvider).state()
            val root = subcomposition.root
            val hash = ((root.slots() as SlotHolder).data as SlotData).hash
            // The node map is scanned and a remeasure is requested only when the root's slot hash
            // differs from the stored currentHash.
            if (subcomposition.currentHash != hash) {
                // flags every occupied slot of the node map
                val nodeMap = subcomposition.nodes
                val nodeStates = nodeMap.values
                val metadata = nodeMap.metadata
                // Each metadata word packs eight one-byte entries, and word i, byte j maps to
                // value index (i shl 3) + j. lastIndex is size - 2, and a map with fewer than two
                // words skips the scan.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // When i is below lastIndex, i - lastIndex is negative, its inverse is
                            // non-negative and shifting by 31 gives 0, so count is 8. When i
                            // equals lastIndex, the inverse of 0 is -1, which shifts to 1, so
                            // count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Only entries whose low byte is below 128 have their node marked
                                // dirty. The shift then moves the next byte down.
                                if ((0xffL and slot) < 128L) {
                                    (nodeStates[(i shl 3) + j] as SelectedContact).dirty = true
                                }
                                slot = slot shr 8
                            }
                            // A count below 8 happens only on the last word, so the scan stops
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // A root with a lookahead root gets a lookahead remeasure, and only if one is not
                // already pending. Otherwise a normal remeasure is requested unless the root is
                // deactivated.
                if (root.lookaheadRoot != null) {
                    if (!root.measure.lookaheadPending) {
                        LayoutNode.requestLookaheadRemeasure(root, false, 7)
                    }
                } else if (!root.isDeactivated()) {
                    LayoutNode.requestRemeasure(root, false, 7)
                }
            }
            Unit
        }
        14 -> ValueWrapper(target as ValueSource, 0)
        15 -> {
            val builder = target as ScopeBuilder
            // The builder's own functions are computed first. The inherited candidates come from
            // the member scope of every supertype of owner.
            val ownFunctions = builder.computeFunctions() as List<*>
            val generated = ArrayList<Any?>(3)
            val owner = builder.owner
            val supertypes = owner.typeConstructor().supertypes() as Iterable<*>
            val inherited = ArrayList<Any?>()
            for (supertype in supertypes) {
                CollectionUtils.addAll(inherited, ScopeLookup.allDescriptors((supertype as KotlinType).memberScope(), null, 3) as Iterable<*>)
            }
            val programElements = ArrayList<Any?>()
            for (member in inherited) {
                if (member is ProgramElement) {
                    programElements.add(member)
                }
            }
            // LinkedHashMap keeps names in the order they are first seen, so generation follows
            // the order of the supertypes and their scopes.
            val byName = LinkedHashMap<Any?, Any?>()
            for (element in programElements) {
                val elementName = (element as ProgramElement).name
                var group = byName[elementName]
                if (group == null) {
                    group = ArrayList<Any?>()
                    byName[elementName] = group
                }
                (group as MutableList<Any?>).add(element)
            }
            for ((groupKey, groupValue) in byName) {
                val memberName = groupKey as NameSegment
                // Splits each name group by whether the element is a ValueElement, with the keys
                // true and false.
                val byKind = LinkedHashMap<Any?, Any?>()
                for (element in groupValue as List<*>) {
                    val isValue = element is ValueElement
                    var group = byKind[isValue]
                    if (group == null) {
                        group = ArrayList<Any?>()
                        byKind[isValue] = group
                    }
                    (group as MutableList<Any?>).add(element)
                }
                for ((kindKey, kindValue) in byKind) {
                    val isValue = kindKey as Boolean
                    val candidates: Collection<*>
                    // Only the ValueElement group is matched against own functions that have the
                    // same name. The other group gets an empty candidate list.
                    if (isValue) {
                        val matching = ArrayList<Any?>()
                        candidates = matching
                        val iterator = ownFunctions.iterator()
                        while (iterator.hasNext()) {
                            val function = iterator.next()
                            if ((function as ValueElement as NamedElement).name == memberName) {
                                matching.add(function)
                            }
                        }
                    } else {
                        candidates = EmptyList.instance as Collection<*>
                    }
                    // Generated members are collected into generated through a ResultSink that is
                    // tied to builder.
                    Combiner.instance.generate(memberName, kindValue as List<*>, candidates, owner, ResultSink(generated, builder))
                }
            }
            // The result lists the own functions first and the compacted generated members after
            // them.
            CollectionUtils.plus(ownFunctions, ListBuilderHolder.compact(generated))
        }
        16 -> {
            val query = target as ScopeQuery
            // Lets the query choose from every descriptor in its scope.
            query.select(ScopeLookup.allDescriptors(query.scope, null, 3))
        }
        // Builds a new PackageView around the same value.
        17 -> PackageView((target as PackageView).value)
        18 -> {
            val measure = (target as LayoutNode).measure
            // Marks the owner dirty and, when a config is present, marks it pending too.
            measure.owner.dirty = true
            val config = measure.config
            if (config != null) {
                config.pending = true
            }
            Unit
        }
        19 -> {
            val info = target as AnnotationInfo
            // Example: a global level warn, a migration level strict and a user entry a.B to
            // ignore give the array [warn, under-migration:strict, @a.B:ignore]. The global level
            // always comes first, and the migration line appears only when that level is not null.
            val lines = ListOps.createListBuilder()
            lines.add(info.globalLevel.description)
            val migration = info.migrationLevel
            if (migration != null) {
                lines.add("under-migration:" + migration.description)
            }
            for ((key, value) in info.userLevels as Map<*, *>) {
                lines.add("@" + key + ":" + (value as MigrationInfo).description)
            }
            (ListOps.build(lines) as List<String>).toTypedArray()
        }
        20 -> {
            // Cancels the worker scope and passes null as the cause.
            CoroutineLauncher.cancel((target as DisposableHolder).scope, null)
            Unit
        }
        21 -> Unit
        22 -> {
            val managed = (target as ContextHolder).slot.value as ManagedValue
            // A disposed value is left alone. Because entered is set only after install returns, a
            // failing install leaves entered false.
            if (!managed.disposed) {
                if (managed.entered) {
                    Diagnostics.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                managed.install()
                managed.entered = true
            }
            Unit
        }
        23 -> {
            ((target as kotlin.jvm.internal.w_2<*>).a as ZeroArgFunction<*>).invoke()
            Unit
        }
        // Returns the target itself, checked as a WidgetHolder.
        24 -> target as WidgetHolder
        25 -> {
            // Each step can give null: a descriptor that is not a PropertyDescriptor, or a name
            // that is absent from retentionByName. Any null ends in the empty map rather than a
            // one-entry map.
            val argument = (target as ClassHolder).descriptor as? PropertyDescriptor
            val kind = if (argument != null) {
                (TypeMapping.retentionByName as Map<*, *>)[NameSegment.identifier(argument.value.name).asString()] as EnumKind?
            } else {
                null
            }
            val enumValue = if (kind != null) {
                ClassIdPair(ClassName.topLevel(KnownClassNames.retentionEnum), NameSegment.identifier(kind.name))
            } else {
                null
            }
            val result = if (enumValue != null) Collections.singletonMap(TypeKeys.retentionKey, enumValue) else null
            result ?: EmptyMap.instance
        }
        26 -> {
            val descriptor = (target as MethodHolder).descriptor
            // A function descriptor maps all of its elements, and a property descriptor maps
            // itself as a one-item list. Any other descriptor gives the empty map.
            val targets = if (descriptor is FunctionDescriptor) {
                TypeMapping.mapTargets(descriptor.elements())
            } else if (descriptor is PropertyDescriptor) {
                TypeMapping.mapTargets(ListOps.singletonList(descriptor))
            } else {
                null
            }
            val result = if (targets != null) Collections.singletonMap(TypeKeys.targetKey, targets) else null
            result ?: EmptyMap.instance
        }
        27 -> {
            // Reads the registry cache keys in insertion order.
            val classNames = ((target as ClassRegistry).cache.map as LinkedHashMap<*, *>).keys as Iterable<*>
            val topLevel = ArrayList<Any?>()
            for (candidate in classNames) {
                val className = candidate as ClassName
                // Keeps names whose fqName parent is the root and that are not listed in
                // ExcludedNames.
                if (className.fqName.parent().isRoot() && !ExcludedNames.names.contains(className)) {
                    topLevel.add(candidate)
                }
            }
            val result = ArrayList<Any?>(ListUtils.sizeOrDefault(topLevel, 10))
            for (className in topLevel) {
                result.add((className as ClassName).toFqName())
            }
            result
        }
        28 -> {
            val popup = target as PopupLayout
            val parent = PopupLayout.lookup(popup)
            // Returns true only when a parent is found and attached and the popup content size is
            // not null. Otherwise it returns false.
            if ((if (parent != null && parent.isAttached()) parent else null) == null || popup.getPopupContentSize_bOM6tXw() == null) false else true
        }
        else -> {
            val visitor = target as MemberVisitor
            val collected = HashSet<Any?>()
            val model = visitor.host as RenderModel
            val substitutor = model.substitutor
            val mapping = model.mapping
            val declarations = model.declarations
            // Collects the names of property and NamedDescriptorMarker members from every
            // substituted type's member scope. The names of the declared fields and extraFields
            // are then resolved by index through the name table. The HashSet collapses names that
            // appear more than once.
            val iterator = substitutor.types().iterator()
            while (iterator.hasNext()) {
                for (element in ScopeLookup.allDescriptors((iterator.next() as KotlinType).memberScope(), null, 3) as Collection<*>) {
                    if (element !is PropertyElement && element !is NamedDescriptorMarker) {
                        continue
                    }
                    collected.add((element as DeclarationElement).name)
                }
            }
            for (field in declarations.fields as Iterable<*>) {
                collected.add(BoundsValue.nameAt(mapping.nameTable as NameTable, (field as ProtoField).nameIndex))
            }
            for (function in declarations.extraFields as Iterable<*>) {
                collected.add(BoundsValue.nameAt(mapping.nameTable as NameTable, (function as ProtoFunction).nameIndex))
            }
            SetOps.plus(collected, collected)
        }
    }
}
